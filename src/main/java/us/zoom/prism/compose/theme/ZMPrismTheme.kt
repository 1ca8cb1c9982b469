/*
 * Wraps Compose content in a Prism theme. FollowSystem is first resolved to Dark or Light from the
 * system setting. The resolved flavor's ThemeColors are then provided through LocalZMPrismColors.
 * MaterialTheme's surface and onSurface are replaced with Prism colors, and every other role is
 * kept from the enclosing scheme.
 */
package us.zoom.prism.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.prism.compose.theme.ZMPrismFlavor.Dark
import us.zoom.prism.compose.theme.ZMPrismFlavor.FollowSystem
import us.zoom.prism.compose.theme.ZMPrismFlavor.Light
import us.zoom.proguard.ThemeColors

/**
 * With no ZMPrismTheme above, readers get a default ThemeColors(). Because the local is static,
 * providing a new value recomposes all content below it.
 */
val LocalZMPrismColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors() }

@Composable
fun ZMPrismTheme(
    flavor: ZMPrismFlavor? = Light,
    content: @Composable () -> Unit,
) {
    // FollowSystem is resolved here, so its own colors are never provided.
    val realFlavor = if (flavor == FollowSystem) {
        if (isSystemInDarkTheme()) {
            Dark
        } else {
            Light
        }
    } else {
        flavor
    }

    CompositionLocalProvider(LocalZMPrismColors provides (realFlavor!!.colors)) {
        // MaterialTheme.colorScheme is read from the outer composition. Each read of
        // realFlavor.colors calls the flavor's getter again.
        val alignedColors = MaterialTheme.colorScheme.copy(
            surface = realFlavor.colors.surfaceColor(),
            onSurface = realFlavor.colors.onSurfaceColor(),
        )
        MaterialTheme(
            colorScheme = alignedColors,
            content = content,
        )
    }
}
