/*
 * Runs the greeting screen: the ViewModel is built with its own GreetingFlows, maps the back press
 * to closing the app, pages through the greeting on Next, and uses the injected controllers to fetch subscription status and move on
 * to the onboarding flow. Both coroutines run in viewModelScope, so they are cancelled once the
 * ViewModel is cleared.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation

import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPages
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity.OnboardingNavigationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class GreetingViewModel @Inject constructor(
  private val greetingPreferences: GreetingPreferences,
  private val navigationController: INavigationController,
  @OtpNavigationController private val otpNavigationController: ISecondaryNavigationController,
  @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
  private val appVersionController: IAppVersionController,
  private val pushNotificationController: IPushNotificationController
) : CommonFlowViewModel<GreetingViewState, GreetingFlows, EmptyArgs>(GreetingFlows()), IComposeNavigationViewModel {

  // Going back from the greeting closes the app
  override fun onStart() {
    // Sends FinishApp as a global action instead of popping a screen, so back on this screen
    // leaves the app.
    globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
  }

  private var currentPage = 0

  fun onUIEvent(event: GreetingUIEvent) {
    when (event) {
      GreetingUIEvent.Start -> fetchSubscriptionStatus()
      is GreetingUIEvent.PageChange -> currentPage = event.page
      // Next scrolls to the following page; on the last page it leaves the greeting like Skip.
      GreetingUIEvent.NextClicked -> if (currentPage < GreetingPages.items.lastIndex) {
        viewModelFlows.stateFlow.value = currentPage + 1
      } else {
        goNextScreen()
      }
      GreetingUIEvent.SkipClicked -> goNextScreen()
    }
  }

  private fun goNextScreen() {
    // pending keeps a second tap from navigating twice.
    if (viewModelFlows.pending) return
    viewModelFlows.pending = true
    greetingPreferences.greetingFinished = true
    // navigateOnStart picks the next destination and needs the main and secondary navigation
    // controllers plus the app version and push notification controllers, all passed as injected.
    viewModelScope.launch {
      OnboardingNavigationEntity.navigateOnStart(
        toNavController = navigationController,
        innerNavController = otpNavigationController,
        versionController = appVersionController,
        pushNotificationController = pushNotificationController,
        featureController = null,
        user = null,
        onboardingUserStep = null,
        userGreeting = greetingPreferences
      )
    }
  }

  private fun fetchSubscriptionStatus() {
    // Fetching subscription status is a suspend call, so it runs in a coroutine rather than
    // blocking the caller.
    viewModelScope.launch {
      analyticsController.fetchSubscriptionStatus()
    }
  }

}
