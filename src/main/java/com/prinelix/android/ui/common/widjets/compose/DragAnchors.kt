/*
 * Three drag positions with signed directions: zero for shown, plus or minus one for the hidden
 * ones.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class DragAnchors(val directionInt: Int) {
    Shown(0),
    HidedStart(1),
    HidedEnd(-1);

    val isHidden: Boolean
        get() = when (this) {
            HidedStart, HidedEnd -> true
            else -> false
        }
}
