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

        if (value is MatchingPairsScreenState.ResultScreen) {
            // Sound and finish event fire only when isAnimatingFinish is false; while the finish
            // animation runs, this state does nothing here.
            if (value is MatchingPairsScreenState.Result && !value.isAnimatingFinish) {
                viewModel.audioController.playResource(R.raw.finish_screen_sound)
                viewModel.launchWithContext { sendFinishEventBlock(viewModel, viewModel.viewModelFlows as MatchingPairsFlows) }
            } else if (value is MatchingPairsScreenState.IntermediateResult) {
                val allCards = flows.cards.orEmpty()
                // The position of the selected card's collection among all cards; a missing
                // selected id is passed as an empty value via orEmpty.
                val currentPairIndex = MatchingPairGamesEntity.indexOfCollection(flows.selectedCardId.orEmpty(), allCards)
                // The collection following the current one, if any
                val nextPair = allCards.getOrNull(currentPairIndex + 1)
                // If getOrNull finds no entry after the current index, such as past the end of the
                // list, the selected card id is sent instead.
                viewModel.analyticsController.trackVideoSelected(
                    videoId = nextPair?.id ?: flows.selectedCardId
                )
            } else if (value is MatchingPairsScreenState.FinishResult && !value.isAnimatingFinish) {
                viewModel.audioController.playResource(R.raw.finish_screen_sound)
                viewModel.launchWithContext { sendFinishEventBlock(viewModel, viewModel.viewModelFlows as MatchingPairsFlows) }
            }
        }
    }
}
