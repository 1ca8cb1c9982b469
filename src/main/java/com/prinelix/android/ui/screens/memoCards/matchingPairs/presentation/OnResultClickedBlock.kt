/*
 * Passes a result tap to MatchingPairsEntity.onResultClicked, with the view model's flows, its
 * audio controller and the complete and continue callbacks for it to invoke.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal suspend inline fun onResultClickedBlock(viewModel: MatchingPairsViewModel) {
    MatchingPairsEntity.onResultClicked(
        flows = viewModel.viewModelFlows as MatchingPairsFlows,
        audioController = viewModel.audioController,
        onComplete = OnResultClickedComplete(viewModel),
        onContinue = OnResultClickedContinue(viewModel)
    )
}
