/*
 * Drives the landing screen through its UI events. When the screen is shown, it marks the greeting
 * as finished, enters fullscreen and logs a player start, and it makes the content visible three
 * seconds later. A button click sets the pressed flag and hides the content. The end of the
 * animation clears the flag and navigates to phone entry. All state changes go through the shared
 * LandingFlows, which the view reads through LandingViewState.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation

import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.landing.domain.dto.LandingUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class LandingViewModel @Inject constructor(
    @OtpNavigationController private val navigationController: ISecondaryNavigationController,
    private val greetingPreferences: GreetingPreferences,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
) : CommonFlowViewModel<LandingViewState, LandingFlows, EmptyArgs>(
    viewModelFlows = LandingFlows()
), IComposeNavigationViewModel {

    fun onUIEvent(event: LandingUIEvent) {
        when (event) {
            // Sets pressed and hides content in one step; the pressed flag stays true until
            // AnimationEnded clears it.
            LandingUIEvent.ActionButtonClicked -> viewModelFlows.apply {
                buttonPressedFlow.value = true
                contentVisibleFlow.value = false
            }

            LandingUIEvent.ScreenDisposed -> {
                globalCallback.get().onGlobalAction(GlobalAction.FullscreenStateChanged(false))
            }

            LandingUIEvent.ScreenShown -> {
                // The delay runs in a launched coroutine, so the preference, fullscreen and
                // analytics calls below run at once without waiting three seconds.
                launchWithContext {
                    delay(3000L)
                    viewModelFlows.apply { contentVisibleFlow.value = true }
                }

                greetingPreferences.greetingFinished = true
                globalCallback.get().onGlobalAction(GlobalAction.FullscreenStateChanged(true))
                analyticsController.trackPlayerStart()
            }

            LandingUIEvent.AnimationEnded -> {
                // The flag is cleared before navigating, so the flow no longer reports a press
                // once the screen has moved on.
                viewModelFlows.apply { buttonPressedFlow.value = false }
                navigationController.navigate(endpoint = NavEndpoint.ENTER_BY_PHONE)
            }
        }
    }

    /**
     * onStart touches no flows and only forwards FinishApp to the global callback.
     */
    override fun onStart() {
        globalCallback.get().onGlobalAction(
            GlobalAction.FinishApp
        )
    }
}
