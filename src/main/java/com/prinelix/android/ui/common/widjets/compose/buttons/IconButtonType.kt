/*
 * Visual style variants an icon button can be given.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

enum class IconButtonType {
    PRIMARY,
    SECONDARY,
    GHOST_MAIN,
    GHOST_SECONDARY,
    GHOST_PRIMARY,
}
