/*
 * Waits for the current user and requests current-streak data only when a user is present and has
 * the streaks feature.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.utils.ext.hasStreaksFeature

internal class ObserveUserStreak(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val currentViewModel = viewModel
        val user = currentViewModel.userInteractor.awaitData()
        if (user != null && user.hasStreaksFeature()) {
            currentViewModel.currentStreakInteractor.getData()
        }
    }
}
