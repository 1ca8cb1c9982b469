/*
 * Passes a result tap to MatchingPairsEntity.onResultClicked on the view model's flows, with the
 * complete callback to invoke once the last pair of the game is solved.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal suspend fun onResultClickedBlock(viewModel: MatchingPairsViewModel) {
    with(MatchingPairsEntity) {
        viewModel.viewModelFlows.onResultClicked(onGameSolved = OnResultClickedComplete(viewModel))
    }
}
