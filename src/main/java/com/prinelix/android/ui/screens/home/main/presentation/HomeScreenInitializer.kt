/*
 * Runs the home-screen start-up steps against the shared view-model flows. It marks the home
 * screen as opened and replays any pending deep-link event. When the UULA future feature is on, the
 * user has the future tab and its tooltip hasn't been shown yet, it also raises the loading state.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.screens.uulaFuture.domain.preferences.UulaFuturePreferences

internal class HomeScreenInitializer(
    private val viewModel: MainActivityViewModel
) {

    suspend fun run() {
        with(viewModel.viewModelFlows) {
            isHomeScreenOpened = true
            HandleDeeplinkEntity.handlePendingEvent(this)
            if (viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                val uulaFuturePreferences: UulaFuturePreferences = viewModel.uulaFuturePreferences.get()
                val isTooltipShown = uulaFuturePreferences.isUulaFutureTooltipShown
                // Loading is only switched on here, never off; a tooltip that was already shown
                // leaves it unchanged.
                if (!isTooltipShown && viewModel.userInteractor.awaitData()?.uulaFutureEnabled == true) {
                    loadingState.value = true
                }
            }
        }
    }

}
