/*
 * Runs the start screen: it plays a launch animation, loads remote config to choose the animation
 * asset, and at the same time loads either the locale or the current user, depending on whether
 * cookies exist. Four triggers call tryGoForward: initial data finishing, a three-second
 * animation timer or the loader's own animation end, and a non-null cached user. tryGoForward navigates only when the animation is
 * marked finished, a cached user exists if cookies are present, and the network state reads
 * connected. The viewState.isReady flag makes sure navigation starts at most once.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.screens.home.main.data.HomePreferences
import com.prinelix.android.ui.screens.startApp.startScreen.domain.dto.StartScreenUIEvent
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity.OnboardingNavigationEntity
import com.prinelix.android.utils.cookie.UULACookieStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.OtpNavigationController

@HiltViewModel
class StartScreenViewModel @Inject constructor(
    private val navigationController: INavigationController,
    @OtpNavigationController private val otpNavigationController: ISecondaryNavigationController,
    private val greetingPreferences: GreetingPreferences,
    private val localeController: ILocaleController,
    private val remoteConfigController: RemoteConfigController,
    private val appVersionController: IAppVersionController,
    private val featureController: IFeatureController,
    private val currentUserInteractor: UserInteractor,
    private val uulaCookieStore: UULACookieStore,
    private val userController: IUserController,
    private val pushNotificationController: IPushNotificationController,
    sharedPreferences: SharedPreferences,
    preferences: HomePreferences,
    private val networkConnectionController: INetworkConnectionController
) : CommonFlowViewModel<StartScreenViewState, StartScreenFlows, EmptyArgs>(StartScreenFlows()),
    IComposeNavigationViewModel {

    init {
        // This is reset to false every time this view model is created.
        preferences.shouldSkipFriendsTooltip = false

        // Fullscreen mode is turned on only when the LANDING_FOR_APPS feature is enabled and the
        // greeting is not yet finished. Otherwise the fullscreen state is left as it is.
        if (featureController.isEnabled(Feature.LANDING_FOR_APPS)) {
            if (!greetingPreferences.greetingFinished) {
                globalCallback.get().onGlobalAction(GlobalAction.FullscreenStateChanged(true))
            }
        }

        launchWithContext {
            remoteConfigController.loadRemoteConfig {
                // The asset is chosen inside the callback passed to loadRemoteConfig, so the
                // RAMADAN_LOGO_ANIMATION check runs only when that callback is invoked. Until
                // then, animationAssetFlow keeps its initial value.
                val logoAnimation = if (featureController.isEnabled(Feature.RAMADAN_LOGO_ANIMATION)) {
                    "logo_launch_ramadan.json"
                } else {
                    "logo_launch.json"
                }
                flows.animationAssetFlow.value = logoAnimation
            }
        }

        launchWithContext {
            fetchInitialData()
        }
    }

    private suspend fun fetchInitialData() {
        // Without cookies, only the locale is fetched and no user is needed to proceed. With
        // cookies, the user is fetched and awaitData must return before tryGoForward runs.
        if (!uulaCookieStore.hasCookies()) {
            localeController.fetchLocale()
            tryGoForward()
        } else {
            userController.fetchCurrentUser()
            currentUserInteractor.awaitData()
            tryGoForward()
        }
    }

    override fun onStart() {
        globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
    }

    fun onUIEvent(event: StartScreenUIEvent) {
        when (event) {
            // The loader's animation reached its end before the timer: same step as the timer.
            StartScreenUIEvent.AnimationFinished -> if (!viewState.animationFinished) {
                viewState.animationFinished = true
                tryGoForward()
            }
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        launchWithContext {
            // Give the launch animation time to play before moving on
            delay(3000L)
            // The check makes the timer set the flag only once. Until animationFinished is true,
            // every call to tryGoForward returns without doing anything.
            if (!viewState.animationFinished) {
                viewState.animationFinished = true
                tryGoForward()
            }
        }
        launchWithContext {
            // This covers a user that is cached after the timer has already fired. Each non-null
            // emission observed while the lifecycle owner allows it calls tryGoForward again.
            currentUserInteractor.observe<User>(currentUserInteractor.cacheName)
                .filterNotNull()
                .observeWhen(lifecycleOwner) { tryGoForward() }
        }
    }

    private fun tryGoForward() {
        with(viewState) {
            // For example, with cookies present, the timer fires at 3000 ms before any user is
            // cached. ready is false, so nothing happens. The later user emission then calls this
            // method again, and it proceeds.
            if (animationFinished && !isReady) {
                val ready = if (uulaCookieStore.hasCookies()) {
                    currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value != null
                } else {
                    true
                }
                // The connection state is read once, at the time of this call. This method does
                // not wait for that state to change.
                if (ready && (networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState.value) {
                    // isReady is set synchronously, before the navigation coroutine launches. A
                    // trigger that arrives later finds the flag set and skips.
                    isReady = true
                    // Without cookies, this is usually null, so navigateOnStart receives a null
                    // user and a null onboarding step.
                    val user = currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value
                    launchWithContext {
                        OnboardingNavigationEntity.navigateOnStart(
                            navigationController,
                            otpNavigationController,
                            appVersionController,
                            pushNotificationController,
                            featureController,
                            user,
                            user?.onboardingUserStep,
                            greetingPreferences
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // If the remote config fetch is still running when the view model is cleared, it is
        // cancelled.
        remoteConfigController.fetchJob?.cancel(null)
    }

}
