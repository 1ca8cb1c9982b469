/*
 * Groups the foreground colors for a quick action's normal, highlighted and disabled states.
 */
package com.prinelix.android.ui.common.widjets.compose

data class QuickActionColors(
    val defaultColor: Colors,
    val highlightedColor: Colors,
    val disabledColor: Colors,
    val disabledHighlightedColor: Colors,
)
