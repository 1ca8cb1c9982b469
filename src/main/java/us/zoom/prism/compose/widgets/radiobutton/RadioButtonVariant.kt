/*
 * Gives each radio button variant its own color set, which ZMRadioButton reads during composition.
 * DefaultVariant maps PrismTheme color tokens onto RadioButtonDefaults.colors.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import us.zoom.proguard.PrismTheme

/**
 * Variants for the radio button
 */
sealed class RadioButtonVariant {
    @Composable
    abstract fun colors(): RadioButtonColors

    /**
     * ZMPrism default radio button variant based on ZMPrism color tokens; unspecified
     * colors fall back to the Material defaults
     */
    object DefaultVariant : RadioButtonVariant() {
        @Composable
        override fun colors(): RadioButtonColors {
            val selectedColor = PrismTheme.colors().radioSelected()
            val unselectedColor = PrismTheme.colors().radioUnselected()
            // Both disabled states use the same token, so a disabled button shows its selection
            // only by the inner dot.
            val disabledSelectedColor = PrismTheme.colors().radioDisabled()
            val disabledUnselectedColor = PrismTheme.colors().radioDisabled()

            return RadioButtonDefaults.colors(
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                disabledSelectedColor = disabledSelectedColor,
                disabledUnselectedColor = disabledUnselectedColor
            )
        }
    }
}
