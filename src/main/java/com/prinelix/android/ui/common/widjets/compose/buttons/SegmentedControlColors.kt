/*
 * Pairs a segmented control's background color with its selected-segment color. It gives the pair
 * value equality, so two instances holding the same colors compare equal and hash alike. The
 * companion holds two preset pairs, each built lazily on first use.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.ui.graphics.Color

import com.prinelix.android.ui.common.widjets.compose.Colors

class SegmentedControlColors(
    val background: Color,
    val selectedSegmentColor: Color,
) {

    /**
     * Two instances are equal only when both colors match; identity is checked first as a
     * shortcut.
     */
    @Suppress("MagicNumber")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedControlColors) return false

        if (background != other.background) return false
        if (selectedSegmentColor != other.selectedSegmentColor) return false

        return true
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = background.hashCode()
        // Multiplying by 31 mixes in the second color, so swapping background and segment colors
        // usually gives a different hash.
        result = 31 * result + selectedSegmentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SegmentedControlColors(background=$background, selectedSegmentColor=$selectedSegmentColor)"
    }

    companion object {
        /**
         * The type is Lazy<SegmentedControlColors>, so callers must read .value. The instance is
         * created on the first read and then reused.
         */
        val defaultColors = lazy {
            SegmentedControlColors(
                background = Colors.Background.chart,
                selectedSegmentColor = Colors.Background.input,
            )
        }

        /**
         * This preset uses a neutral background and the secondary button color for the chosen
         * segment.
         */
        val defaultSelectedColors = lazy {
            SegmentedControlColors(
                background = Colors.Background.neutral,
                selectedSegmentColor = Colors.Background.Button.secondary,
            )
        }
    }
}
