/*
 * Reacts to each matching-pairs screen state. Every state refreshes the action buttons. A result
 * state may also play the finish sound and launch the finish event, or record analytics for the
 * collection that follows.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.R
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairGamesEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.updateActionButtons
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStatesCollector(
    private val flows: MatchingPairsFlows,
    private val viewModel: MatchingPairsViewModel
) : FlowCollector<MatchingPairsScreenState> {
    override suspend fun emit(value: MatchingPairsScreenState) {
        // Runs before the result checks, so the buttons follow every emission, including states
        // that are not results.
        flows.updateActionButtons(value)

        // Sound and finish event fire only when isAnimatingFinish is false; while the finish
        // animation runs, the state does nothing here.
        when (value) {
            is MatchingPairsScreenState.Result -> if (!value.isAnimatingFinish) onFinishShown()
            is MatchingPairsScreenState.FinishResult -> if (!value.isAnimatingFinish) onFinishShown()
            is MatchingPairsScreenState.IntermediateResult -> {
                val games = flows.games.orEmpty()
                // The position of the current game among all games; a missing id is passed as
                // an empty value via orEmpty.
                val currentIndex = MatchingPairGamesEntity.indexOfCollection(flows.currentGameId.orEmpty(), games)
                // The game following the current one; past the end of the list the current game
                // id is sent instead.
                viewModel.analyticsController.trackVideoSelected(games.getOrNull(currentIndex + 1)?.id ?: flows.currentGameId)
            }
            else -> Unit
        }
    }

    private fun onFinishShown() {
        viewModel.audioController.playResource(R.raw.finish_screen_sound)
        viewModel.launchWithContext { viewModel.sendFinishEvent() }
    }
}
