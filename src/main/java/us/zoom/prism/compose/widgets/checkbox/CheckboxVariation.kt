/*
 * Defines the color schemes a checkbox can take, each one mapping Prism color tokens to a
 * Material3 CheckboxColors through CheckboxDefaults.colors. ZMCheckbox calls colors() on every
 * composition, and DefaultCheckboxVariation is the only scheme.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import us.zoom.proguard.PrismColorTokens

/**
 * Because the class is sealed, every variation must be declared alongside it and must override
 * colors().
 */
sealed class CheckboxVariation {
    @Composable
    abstract fun colors(): CheckboxColors
    
    object DefaultCheckboxVariation : CheckboxVariation() {
        @Composable
        override fun colors(): CheckboxColors {
            // The border token outlines an unchecked box, and the primary token fills a box that
            // is On or Indeterminate.
            val uncheckedColorValue = PrismColorTokens.colors.border
            val checkedColorValue = PrismColorTokens.colors.primary
            
            val checkmarkColorValue = PrismColorTokens.colors.onPrimary
            val disabledCheckedColorValue = PrismColorTokens.colors.disabled
            
            // All three disabled states share one token, so a disabled box differs between states
            // only by the mark it draws.
            val disabledUncheckedColorValue = PrismColorTokens.colors.disabled
            val disabledIndeterminateColorValue = PrismColorTokens.colors.disabled

            // Any color not named here keeps the value CheckboxDefaults.colors gives it.
            return CheckboxDefaults.colors(
                checkedColor = checkedColorValue,
                uncheckedColor = uncheckedColorValue,
                checkmarkColor = checkmarkColorValue,
                disabledCheckedColor = disabledCheckedColorValue,
                disabledUncheckedColor = disabledUncheckedColorValue,
                disabledIndeterminateColor = disabledIndeterminateColorValue
            )
        }
    }
}
