/*
 * Forwards to checkMatch with the view model, its flows and MatchingPairsEntity all in scope as
 * receivers, so checkMatch can reach all three without parameters.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity

internal class CheckMatchAction(private val viewModel: MatchingPairsViewModel) {

    suspend fun run() = with(viewModel) {
        with(viewModelFlows) {
            with(MatchingPairsEntity) {
                checkMatch()
            }
        }
    }
}
