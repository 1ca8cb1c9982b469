/*
 * Reloads the home screen by running ReloadAllLoadingBlock inside the view model's loading
 * wrapper, then refreshing the motivational prayers state.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.screens.home.main.domain.entity.MotivationalPrayersEntity
import kotlinx.coroutines.CoroutineScope

internal class ReloadAllAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.withLoading {
            ReloadAllLoadingBlock(scope, viewModel).invoke()
        }
        val homeFlows = viewModel.flows as HomeFlows
        // This runs only after the loading block has returned.
        MotivationalPrayersEntity.update(homeFlows.motivationalPrayers, homeFlows.motivationalPrayersState)
    }
}
