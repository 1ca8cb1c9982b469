/*
 * Pauses 300 ms, cancels any running refresh job, emits a toast event, then may set the refreshing
 * state to true.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.controller.featureController.dto.Feature
import kotlinx.coroutines.delay

internal class FriendsTooltipDelay(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val currentViewModel = viewModel
        delay(300L)
        currentViewModel.flows.refreshJob?.cancel()

        with(currentViewModel) {
            flows.toastEvents.emitEvent()
            // Any one of these three conditions stops the state change, but the job cancellation
            // and the toast event have already happened by this point.
            val shouldSkip =
                homePreferences.isFriendsTooltipShown ||
                    homePreferences.shouldSkipFriendsTooltip ||
                    featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)

            if (!shouldSkip) {
                flows.refreshingState.value = true
            }
        }
    }
}
