/*
 * Forwards a card tap by id to MatchingPairsEntity.onCardClicked, passing the view model's flows
 * as MatchingPairsFlows and its audio controller.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal suspend inline fun onCardClickedBlock(
    viewModel: MatchingPairsViewModel,
    cardId: Int
) {
    MatchingPairsEntity.onCardClicked(
        flows = viewModel.viewModelFlows as MatchingPairsFlows,
        cardId = cardId,
        audioController = viewModel.audioController
    )
}
