/*
 * Starts one coroutine per data source in the supplied scope and suspends until all seven have
 * completed, so the caller waits on one call for the whole refresh.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.screens.home.main.domain.entity.MotivationalPrayersEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Reloads all of the home's interactor data in parallel and waits until every job has finished.
 */
internal class ReloadAllLoadingBlock(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // joinAll only waits for the jobs; they are children of the given scope, so a failure in
        // one goes to that scope and is not rethrown here.
        joinAll(
            scope.launch {
                viewModel.homeInteractor.reloadHome(forceRefresh = true, initProgress = false, needRetry = false)
            },
            scope.launch {
                viewModel.userInteractor.reloadUser(true)
            },
            scope.launch {
                viewModel.storyListInteractor.reloadStories(forceRefresh = true, progressEnabled = false, showErrors = false)
            },
            scope.launch {
                viewModel.friendshipRequestsInteractor.reload(false, false)
            },
            scope.launch {
                viewModel.instructionsDataInteractor.reloadHasInstructions(false, false)
            },
            scope.launch {
                viewModel.loadCalendarEvents(false, false)
            },
            scope.launch {
                viewModel.currentStreakInteractor.getData()
            }
        )
    }
}

/**
 * Reloads the home screen by running ReloadAllLoadingBlock inside the view model's loading
 * wrapper, then picking a new motivational prayer for the title.
 */
internal class ReloadAllAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.withLoading {
            ReloadAllLoadingBlock(scope, viewModel).invoke()
        }
        val homeFlows = viewModel.flows
        // This runs only after the loading block has returned.
        MotivationalPrayersEntity.pickRandomPrayer(homeFlows.pendingEvents, homeFlows.titleState)
    }
}
