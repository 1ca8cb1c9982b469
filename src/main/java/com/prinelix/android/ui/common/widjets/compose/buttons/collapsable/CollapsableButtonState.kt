/*
 * Two display states that the collapsable button previews toggle between.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable

/**
 * Enum class representing the states of a collapsable button.
 */
enum class CollapsableButtonState {
    EXPANDED,
    COLLAPSED,
}
