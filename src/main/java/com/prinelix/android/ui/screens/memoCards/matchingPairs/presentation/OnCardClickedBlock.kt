/*
 * Forwards a card tap by grid index to MatchingPairsEntity.onCardClicked on the view model's
 * flows.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal suspend fun onCardClickedBlock(
    viewModel: MatchingPairsViewModel,
    gridIndex: Int
) {
    with(MatchingPairsEntity) {
        viewModel.viewModelFlows.onCardClicked(gridIndex)
    }
}
