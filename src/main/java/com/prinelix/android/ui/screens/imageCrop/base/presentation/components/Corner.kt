/*
 * Lists the corners and the whole-rect option that a crop drag can grab.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

enum class Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    Center,
}
