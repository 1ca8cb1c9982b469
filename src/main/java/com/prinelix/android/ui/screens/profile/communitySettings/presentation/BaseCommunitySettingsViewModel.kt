/*
 * Drives the community settings screen. A collector started at construction maps the cached
 * current user into the screen state. Toggling sends the visibility mutation and then writes the
 * new value back into that cache, which the same collector turns into fresh state. The screen
 * state and the toggle argument both hold the inverse of the profile's visible flag. Dependencies
 * come lazily from a singleton entry point, and each start of the observed lifecycle logs a screen
 * view event.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amplitude.ampli.CommunitySettingsScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.user.CommunitySettings
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsScreenState
import com.prinelix.android.ui.screens.profile.communitySettings.domain.interactor.UpdateProfileVisibilityInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Base view model for community settings screen.
 *
 * Keeps visibility updates and lifecycle/analytics/navigation wiring.
 */
abstract class BaseCommunitySettingsViewModel(context: Context) :
    CommonFlowViewModel<CommunitySettingsViewState, CommunitySettingsFlows, EmptyArgs>(
        CommunitySettingsFlows()
    ), IComposeNavigationViewModel {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseCommunitySettingsEntryPoint {
        fun updateVisibilityInteractor(): UpdateProfileVisibilityInteractor

        fun friendsAnalyticsController(): FriendsAnalyticsController

        fun userInteractor(): UserInteractor
    }

    abstract fun refresh()

    /**
     * This is declared before the init block so it is already set when that block resolves the
     * user interactor through it; property initializers and init blocks run in textual order.
     */
    val entryPoint: Lazy<BaseCommunitySettingsEntryPoint> =
        context.lazyService(BaseCommunitySettingsEntryPoint::class.java)

    internal val analyticsController by lazy {
        entryPoint.value.friendsAnalyticsController()
    }
    private val userInteractor by lazy {
        entryPoint.value.userInteractor()
    }

    // Only this interactor is attached, so its progress and errors reach this view model.
    private val updateVisibilityInteractor by lazy {
        entryPoint.value.updateVisibilityInteractor().apply { attachInteractor() }
    }

    init {
        val userFlow = userInteractor.observe<User>(userInteractor.cacheName)
        launch {
            userFlow.collect {
                // A missing user or missing community settings yields Ready(false). Otherwise
                // profileVisible = true yields Ready(false) and profileVisible = false yields
                // Ready(true).
                viewModelFlows.stateFlow.value =
                    it?.communitySettings?.let { CommunitySettingsScreenState.Ready(!it.isProfileVisible) }
                        ?: CommunitySettingsScreenState.Ready(false)
            }
        }
    }

    /**
     * Toggles profile visibility and restores UI state on network error.
     */
    fun changeProfileVisibility(visibility: Boolean) {
        launch {
            // The argument is inverted before sending, so visibility = true sends visible = false.
            updateVisibilityInteractor.updateProfileVisibility(
                visible = !visibility,
                object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(it: ApiError?): Boolean {
                        // On failure the state goes back to the inverse of the requested value,
                        // which is the value it had before the toggle. For example, a failed
                        // request with visibility = true restores Ready(false).
                        viewModelFlows.stateFlow.value = CommunitySettingsScreenState.Ready(
                            !visibility
                        )
                        return false
                    }
                }
            )
            // Reflect the new visibility in the cached user
            userInteractor.let { interactor ->
                val user = interactor.observe<User>(interactor.cacheName).value
                user?.copy(
                        communitySettings = user.communitySettings?.let {
                            // Settings are replaced only when the cached user already has them; a
                            // null user is not re-cached. With visibility =
                            // true this caches profileVisible = false, and the collector in init
                            // then emits Ready(true).
                            CommunitySettings(isProfileVisible = !visibility)
                        }
                    )?.let(interactor::cacheUser)
            }
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // This fires on every start, so returning to the screen logs another view event with
            // the controller's previous and source screens.
            override fun onStart(owner: LifecycleOwner) {
                val controller = analyticsController
                ampli.track(
                    CommunitySettingsScreenView().apply {
                        eventType = "Community settings screen view"
                        eventProperties = mutableMapOf(
                            "previous source screen" to controller.previousSourceScreen(),
                            "source screen" to controller.resolveSourceScreen()
                        )
                    }
                )
            }
        })
    }
}
