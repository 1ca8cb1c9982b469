/*
 * Wraps a NavController to move between destinations with the app's screen animations. When a
 * destination is already on the back stack it is brought back by popping; otherwise a new copy is
 * pushed. Extension functions supply default animated options, give the lesson screen a bottom-up
 * transition and accept a Destination by its id. navController is lateinit and must be assigned
 * before any call; only the try-wrapped methods catch the resulting error.
 */
package api

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.ui.navigateSafely
import com.prinelix.android.R

class NavigationHelper {
    lateinit var navController: NavController

    fun navigateWithFallback(navigationId: Int) {
        try {
            // With inclusive false, popBackStack returns true only if the destination is on the
            // back stack, leaving it on top; in that case no new navigation happens.
            val navigated = navController.popBackStack(navigationId, false)

            if (!navigated) {
                // Not single-top and with the same default animations as navigate, so a fresh
                // instance of the destination is pushed.
                navController.navigateSafely(
                        navigationId,
                        null,
                        NavOptions.Builder()
                                .setLaunchSingleTop(false)
                                .setPopUpTo(-1, false)
                                .setEnterAnim(R.anim.screen_enter_animation)
                                .setExitAnim(R.anim.screen_exit_animation)
                                .setPopEnterAnim(R.anim.screen_pop_enter_animation)
                                .setPopExitAnim(R.anim.screen_pop_exit_animation)
                                .build()
                )
            }
        } catch (e: Exception) {
            // Any failure, including an unset controller or an id the graph does not know, is
            // logged and navigation is skipped.
            Log.w("NavigationHelper", "Navigation to $navigationId failed", e)
        }
    }

    fun popBackStack() {
            // Unlike the other methods this is not wrapped in try, so an exception from the
            // controller reaches the caller.
            navController.popBackStack()
    }

   
    fun popBackStackTo(
            destinationId: Int, inclusive: Boolean = false) {
        // Errors are swallowed silently and the Boolean result of the pop is discarded, so callers
        // cannot tell whether the destination was found.
        try {
            navController.popBackStack(destinationId, inclusive)
        } catch (e: Exception) {
        }
    }
}

/**
 * Delegates to navigateSafely with null as the fourth argument and passes the force flag through;
 * what force changes is decided there.
 */
fun NavigationHelper.navigate(
        id: Int, args: android.os.Bundle? = null, navOptions: NavOptions =
        NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(-1, false)
                .setEnterAnim(R.anim.screen_enter_animation)
                .setExitAnim(R.anim.screen_exit_animation)
                .setPopEnterAnim(R.anim.screen_pop_enter_animation)
                .setPopExitAnim(R.anim.screen_pop_exit_animation)
                .build(),
        force: Boolean = false) {
    // The lesson screen ignores any supplied navOptions: it slides in from bottom to top, slides
    // out downward on pop and passes -1 for the exit and pop-enter animations.
    val options = if (id == R.id.lessonFragment) {
        NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(-1, false)
                .setEnterAnim(R.anim.screen_enter_from_bottom_to_up)
                .setExitAnim(-1)
                .setPopEnterAnim(-1)
                .setPopExitAnim(R.anim.screen_popup_exit_from_up_to_bottom)
                .build()
    } else {
        navOptions
    }

    navController.navigateSafely(
            id,
            args,
            options,
            null,
            force
    )
}

/**
 * Goes through navigate by the destination's destId, so the lesson override still applies to it,
 * and force is not exposed, so it stays false.
 */
fun NavigationHelper.navigateToDestination(dest: Destination, args: android.os.Bundle? = null, navOptions: NavOptions = NavOptions.Builder()
                                                                                                                                  .setLaunchSingleTop(false)
                                                                                                                                  .setPopUpTo(-1, false)
                                                                                                                                  .setEnterAnim(R.anim.screen_enter_animation)
                                                                                                                                  .setExitAnim(R.anim.screen_exit_animation)
                                                                                                                                  .setPopEnterAnim(R.anim.screen_pop_enter_animation)
                                                                                                                                  .setPopExitAnim(R.anim.screen_pop_exit_animation)
                                                                                                                                  .build()) { navigate(dest.destId, args, navOptions) }
