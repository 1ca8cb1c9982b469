/*
 * The states a button can be drawn in: tappable, greyed out, or showing a loader instead of its
 * label.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

enum class ButtonState {
    ENABLED,
    DISABLED,
    LOADING,
}
