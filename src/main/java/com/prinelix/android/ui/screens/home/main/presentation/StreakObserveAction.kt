/*
 * Collects streak values and copies each non-null one into the toolbar's streak state. When the
 * value is null and the user has the streaks feature, it asks currentStreakInteractor to fetch the
 * streak instead. Because collect suspends until the flow completes, invoke keeps running for as
 * long as the flow emits.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.utils.ext.hasStreaksFeature
import com.prinelix.android.models.streaks.CurrentStreak
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class StreakObserveAction(
    private val flow: Flow<CurrentStreak?>,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        flow.collect { data ->
            // Without a streak, users that have the feature load it instead of updating the toolbar
            if (data == null) {
                val user = viewModel.userInteractor.awaitData()
                if (user?.hasStreaksFeature() == true) {
                    viewModel.currentStreakInteractor.getData()
                    // return@collect skips only this emission, and collection goes on with the
                    // next value.
                    return@collect
                }
            }
            // A null value changes nothing when the user lacks the feature or awaitData gives
            // null.
            if (data != null) {
                viewModel.flows.toolbarState.update { state ->
                    state.copy(streakState = CurrentStreakItem.Streak(data.count, data.status))
                }
            }
        }
    }
}
