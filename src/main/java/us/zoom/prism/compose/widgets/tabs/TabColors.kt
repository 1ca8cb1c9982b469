/*
 * Sets out the four colours a tab row reads as composable getters: the text colour and the
 * indicator colour, each for the selected and unselected state. Because the base class is sealed,
 * the only implementations are the ones declared here. DefaultTabColors answers each getter with
 * the matching PrismTheme colour.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.PrismTheme

sealed class TabColors {

    @Composable
    abstract fun getSelectedTextColor(): Color

    @Composable
    abstract fun getUnselectedTextColor(): Color

    @Composable
    abstract fun getSelectedIndicatorColor(): Color

    @Composable
    abstract fun getUnselectedIndicatorColor(): Color

    /**
     * The private constructor means callers can only get this class through defaultInstance. The
     * getters hold no state, so that one shared object can serve every tab row.
     */
    class DefaultTabColors private constructor() : TabColors() {

        companion object {

            val defaultInstance = DefaultTabColors()
        }

        @Composable
        override fun getSelectedTextColor(): Color {
            // The colour is looked up on each call rather than stored in the instance, so the
            // shared object never holds a value of its own that could go out of date.
            return PrismTheme.colors.selectedTextColor
        }

        @Composable
        override fun getUnselectedTextColor(): Color {
            return PrismTheme.colors.unselectedTextColor
        }

        @Composable
        override fun getSelectedIndicatorColor(): Color {
            return PrismTheme.colors.selectedIndicatorColor
        }

        @Composable
        override fun getUnselectedIndicatorColor(): Color {
            return PrismTheme.colors.unselectedIndicatorColor
        }
    }
}
