/*
 * Handles deep links for the main screen. supportedPaths lists the recognised URL paths.
 * handlePendingEvent fires the pending-event signal only after the home screen has opened and the
 * view state has loaded. The community and streaks handlers either act on the screen already
 * shown, or run a caller-supplied hook and then navigate.
 */
package com.prinelix.android.ui.activity.main.domain.entity

import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModelFlows
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

internal object HandleDeeplinkEntity {

    // Longer paths precede their prefixes
    val supportedPaths: List<String> = listOf(
        "/mqr",
        "/fqr",
        "/home",
        "/account/delete",
        "/account/settings/payments/",
        "/account/payments/",
        "/account/settings/notifications",
        "/grade-calculator/dream-university",
        "/courses",
        "/stories",
        "/content-discussion-question",
        "/content-discussion",
        "/calendar/events",
        "/teachers",
        "/feature-highlights",
        "/daily-goals/finished-raffle",
        "/daily-goals",
        "/account",
        "/community",
        "/streaks",
    )

    /**
     * A new intent reached the activity: it is handled now if the home screen is open and the
     * user loaded, otherwise when handlePendingEvent runs once they are.
     */
    fun dispatch(vmf: MainActivityViewModelFlows) = handlePendingEvent(vmf)

    fun handlePendingEvent(vmf: MainActivityViewModelFlows) {
        // Both conditions must hold; otherwise the call does nothing.
        if (vmf.isHomeScreenOpened) {
            val mainActivityViewState = vmf.viewState
            if (mainActivityViewState.isLoaded) {
                mainActivityViewState.pendingEvent.tryEmit(Unit)
            }
        }
    }

    suspend fun handleCommunityDeeplink(
        communityController: ICommunityController,
        navigationController: INavigationController,
        isAlreadyOpened: Boolean,
        beforeNavigation: suspend () -> Unit,
    ) {
        if (isAlreadyOpened) {
            communityController.handleDeeplink()
        } else {
            // beforeNavigation always finishes before navigate, because the two run in sequence
            // within this coroutine.
            beforeNavigation()
            navigationController.navigate(NavEndpoint.COMMUNITY)
        }
    }

    suspend fun handleStreaksDeeplink(
        navigationController: INavigationController,
        beforeNavigation: suspend () -> Unit,
    ) {
        // When the streaks screen is already the current endpoint, everything is skipped,
        // including beforeNavigation, so the screen is not opened twice.
        if (navigationController.getEndpoint(true) != NavEndpoint.STREAKS) {
            beforeNavigation()
            navigationController.navigate(NavEndpoint.STREAKS)
        }
    }
}
