/*
 * Colour sets of the clickable items (ghost buttons, icon buttons, toolbar buttons): the token a
 * widget paints while enabled, while pressed and while disabled.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class ClickableItemColor(
    val enabledColors: Colors,
    val pressedColors: Colors,
    val disabledColors: Colors,
) {
    Default(Colors.TextBasicMain, Colors.TextBasicSecondary, Colors.TextBasicDisabled),
    Filled(Colors.VectorBrandPrimary, Colors.VectorBrandPrimaryShade, Colors.TextBasicDisabled),
    Ghost(Colors.TextBasicMain, Colors.TextBasicTertiary, Colors.TextBasicDisabled),
    Outlined(Colors.TextBasicAction, Colors.TextBasicActionLow, Colors.TextBasicDisabled),
    Text(Colors.TextBasicAction, Colors.TextBasicActionHigh, Colors.TextBasicDisabled),
    Tonal(Colors.VectorBasicMain, Colors.VectorBasicSecondary, Colors.TextBasicDisabled),
}
