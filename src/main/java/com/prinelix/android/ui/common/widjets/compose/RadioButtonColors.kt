/*
 * Holds the five Color values a radio button draws with: one for each mix of selected and enabled,
 * plus a separate pressed color. Being a data class, two instances with equal colors compare
 * equal.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.graphics.Color

/**
 * Represents the color used by a radio button in different states.
 *
 * @param selectedColor the color used for the radio button when it's selected and enabled.
 * @param unselectedColor the color used for the radio button when it's unselected and enabled.
 * @param disabledSelectedColor the color used for the radio button when it's selected and disabled.
 * @param disabledUnselectedColor the color used for the radio button when it's unselected and disabled.
 * @param pressedColor the color used for the radio button when it's pressed.
 */
data class RadioButtonColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color,
    val pressedColor: Color,
) {
    /**
     * An empty companion object lets extension functions be called on the type itself, in the form
     * RadioButtonColors.name().
     */
    companion object
}
