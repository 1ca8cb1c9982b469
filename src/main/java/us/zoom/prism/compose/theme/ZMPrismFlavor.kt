/*
 * A sealed set of theme choices, each exposing ThemeColors through a getter that builds a new
 * instance on every read. ZMPrismTheme turns FollowSystem into Light or Dark before reading
 * colors.
 */
package us.zoom.prism.compose.theme

import us.zoom.proguard.ThemeColors
import us.zoom.proguard.ZMPrismDarkColors
import us.zoom.proguard.ZMPrismLightColors

sealed class ZMPrismFlavor {

    abstract val colors: ThemeColors

    /**
     * The light theme
     */
    object Light : ZMPrismFlavor() {
        /**
         * This is a getter rather than a stored value, so callers never share one ThemeColors
         * instance.
         */
        override val colors: ThemeColors
            get() = ZMPrismLightColors.createColors()
    }

    /**
     * The dark theme
     */
    object Dark : ZMPrismFlavor() {
        override val colors: ThemeColors
            get() = ZMPrismDarkColors.createColors()
    }

    /**
     * Follow system theme
     */
    object FollowSystem : ZMPrismFlavor() {
        override val colors: ThemeColors
            get() = ThemeColors()
    }
}
