/*
 * The two resting positions that the collapsing header's draggable state snaps between.
 */
package com.prinelix.android.ui.common.widjets.collapsingHeader

enum class HeaderState {
    Collapsed,
    Expanded
}
