/*
 * Registers Navigation Compose destinations with preset motion: the slide helpers share a 300 ms
 * tween and feed composableScreen, the other screen builders use 300 ms fades, and the dialog
 * builders dim the window before drawing content. composableDialog also attaches the hosting
 * MainActivity's snackbars to the dialog window and holds back content until that window is set
 * up.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.prinelix.android.arch.utils.onDispose
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.widjets.compose.currentContext

/**
 * Slides the entering screen toward the layout's start edge, so it comes in from the end side;
 * Start follows layout direction, so this mirrors in right-to-left layouts.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterSlideIn() = slideIntoContainer(
    animationSpec = tween(durationMillis = 300),
    towards = AnimatedContentTransitionScope.SlideDirection.Start
)

/**
 * Slides the leaving screen toward the end edge, the opposite direction to enterSlideIn.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitSlideOut() = slideOutOfContainer(
    animationSpec = tween(durationMillis = 300),
    towards = AnimatedContentTransitionScope.SlideDirection.End
)

/**
 * Moves content upward into place; its counterpart below moves content downward out.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterSlideUp() = slideIntoContainer(
    animationSpec = tween(durationMillis = 300),
    towards = AnimatedContentTransitionScope.SlideDirection.Up
)

fun AnimatedContentTransitionScope<NavBackStackEntry>.exitSlideDown() = slideOutOfContainer(
    animationSpec = tween(durationMillis = 300),
    towards = AnimatedContentTransitionScope.SlideDirection.Down
)

/**
 * Push and pop use the same pair, so going back also slides the revealed screen in toward the
 * start edge rather than reversing direction.
 */
fun NavGraphBuilder.composableScreen(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        enterTransition = { enterSlideIn() },
        exitTransition = { exitSlideOut() },
        popEnterTransition = { enterSlideIn() },
        popExitTransition = { exitSlideOut() },
        content = content
    )
}
/**
 * The wrapped content calls setDimBackground with dimAmount, 0.7 by default, before drawing the
 * caller's content; dialog properties stay at their defaults.
 */
fun NavGraphBuilder.composableBottomSheetDialog(
    route: String,
    content: @Composable (NavBackStackEntry) -> Unit,
    dimAmount: Float = 0.7f
) {
    dialog(
        route = route,
        dialogProperties = DialogProperties(),
        content = { backStackEntry ->
            setDimBackground(dimAmount)
            content(backStackEntry)
        }
    )
}
/**
 * Fades in over 300 ms on push and fades out on pop; the null exit and pop-enter leave those two
 * cases to the NavHost's own transitions.
 */
fun NavGraphBuilder.composableFadeScreen(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        enterTransition = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                )
            )
        },
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = {
            fadeOut(
                animationSpec = tween(
                    durationMillis = 300
                )
            )
        },
        content = content
    )
}
fun NavGraphBuilder.composableDialog(
    route: String,
    properties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit,
    dimAmount: Float = 0.8f
) {
    dialog(
        route = route,
        dialogProperties = properties,
        content = { backStackEntry ->
            val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
            val activity = currentContext().findActivity() as? MainActivity
            var containIsDrawn by remember { mutableStateOf(false) }

            LaunchedEffect(dialogWindowProvider) {
                // The window comes from the dialog view's parent; if that cast fails or there is
                // no window, the flag never flips and only the placeholder is shown.
                dialogWindowProvider?.window?.let { window ->
                    window.setDimAmount(dimAmount)
                    // Skipped when the context's activity is not a MainActivity, but the flag
                    // below is still set, so content still appears.
                    activity?.setupSnackbars(window)
                    containIsDrawn = true
                }
            }

            val dispose: () -> Unit = remember(activity) { { activity?.removeSnackbars() } }
            onDispose(dispose)

            // Keep an empty placeholder until the dialog window has been configured
            if (containIsDrawn) {
                content(backStackEntry)
            } else {
                // Placeholder that fills the dialog area until the effect has run.
                Box(Modifier.fillMaxSize())
            }
        }
    )
}
/**
 * Fades in and out for 300 ms in both push and pop directions, unlike composableFadeScreen, which
 * leaves exit and pop-enter to the NavHost.
 */
fun NavGraphBuilder.composableWithContent(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        enterTransition = {
            fadeIn(animationSpec = tween(
                durationMillis = 300
            ))
        },
        exitTransition = {
            fadeOut(animationSpec = tween(
                durationMillis = 300
            ))
        },
        popEnterTransition = {
            fadeIn(animationSpec = tween(
                durationMillis = 300
            ))
        },
        popExitTransition = {
            fadeOut(animationSpec = tween(
                durationMillis = 300
            ))
        },
        content = content
    )
}
