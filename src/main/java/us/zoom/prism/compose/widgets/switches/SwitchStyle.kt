/*
 * Supplies color sets for ZMSwitch through a sealed hierarchy, so the styles form a closed set and
 * callers pick one as an object. Each style's colors() is composable and builds a Material
 * SwitchColors from PrismColorTokens at call time. ZMSwitch invokes it on every composition.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import us.zoom.proguard.PrismColorTokens

/**
 * Defines style variations for Prism switches. Currently provides a default style that
 * uses colors from the Prism design system.
 *
 * Example usage:
 * ```
 * ZMSwitch(
 *     checked = isEnabled,
 *     onCheckedChange = { isEnabled = it },
 *     variations = SwitchStyle.DefaultSwitchStyle
 * )
 * ```
 */
sealed class SwitchStyle {
    /**
     * Returns the colors to be used for the switch based on this style.
     *
     * @return A [SwitchColors] configuration for the switch
     */
    @Composable
    abstract fun colors(): SwitchColors

    /**
     * Default style for the Prism switch. Uses the Prism design system's color tokens.
     */
    object DefaultSwitchStyle : SwitchStyle() {
        /**
         * Builds a fresh SwitchColors on each call and reads every token anew through
         * PrismColorTokens.colors(), so no color is cached between calls.
         */
        @Composable
        override fun colors(): SwitchColors {
            // In the checked state the track and border share trackColor(), so the checked border
            // is drawn in the track color.
            val checkedThumb = PrismColorTokens.colors().thumbColor()
            val checkedTrack = PrismColorTokens.colors().trackColor()
            val checkedBorder = PrismColorTokens.colors().trackColor()
            val checkedIcon = PrismColorTokens.colors().iconColor()
            // The unchecked state reuses tokens crosswise: iconColor() paints both the thumb and
            // the border, and trackOffColor() paints both the track and the icon, so the unchecked
            // glyph matches the track behind it.
            val uncheckedThumb = PrismColorTokens.colors().iconColor()
            val uncheckedTrack = PrismColorTokens.colors().trackOffColor()
            val uncheckedBorder = PrismColorTokens.colors().iconColor()
            val uncheckedIcon = PrismColorTokens.colors().trackOffColor()
            // In the disabled checked state the thumb takes disabledThumbColor(), while the track,
            // border and icon all take disabledTrackColor().
            val disabledCheckedThumb = PrismColorTokens.colors().disabledThumbColor()
            val disabledCheckedTrack = PrismColorTokens.colors().disabledTrackColor()
            val disabledCheckedBorder = PrismColorTokens.colors().disabledTrackColor()
            val disabledCheckedIcon = PrismColorTokens.colors().disabledTrackColor()
            // The disabled unchecked state swaps that pairing: the thumb and border use
            // disabledTrackColor(), and the track and icon use disabledThumbColor().
            val disabledUncheckedThumb = PrismColorTokens.colors().disabledTrackColor()
            val disabledUncheckedTrack = PrismColorTokens.colors().disabledThumbColor()
            val disabledUncheckedBorder = PrismColorTokens.colors().disabledTrackColor()
            val disabledUncheckedIcon = PrismColorTokens.colors().disabledThumbColor()
            // Every one of the sixteen arguments is named, so reordering the locals above never
            // changes which slot each color fills.
            return SwitchColors(
                checkedThumbColor = checkedThumb,
                checkedTrackColor = checkedTrack,
                checkedBorderColor = checkedBorder,
                checkedIconColor = checkedIcon,
                uncheckedThumbColor = uncheckedThumb,
                uncheckedTrackColor = uncheckedTrack,
                uncheckedBorderColor = uncheckedBorder,
                uncheckedIconColor = uncheckedIcon,
                disabledCheckedThumbColor = disabledCheckedThumb,
                disabledCheckedTrackColor = disabledCheckedTrack,
                disabledCheckedBorderColor = disabledCheckedBorder,
                disabledCheckedIconColor = disabledCheckedIcon,
                disabledUncheckedThumbColor = disabledUncheckedThumb,
                disabledUncheckedTrackColor = disabledUncheckedTrack,
                disabledUncheckedBorderColor = disabledUncheckedBorder,
                disabledUncheckedIconColor = disabledUncheckedIcon
            )
        }
    }
}
