/*
 * Turns each tutorial tooltip state into a level-reached analytics event that carries the current
 * step and the selected card id.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import kotlinx.coroutines.flow.FlowCollector

internal class TutorialTooltipCollector(
    private val viewModel: MatchingPairsViewModel
) : FlowCollector<TutorialTooltipState> {
    override suspend fun emit(value: TutorialTooltipState) {
        val step = value.currentStep
        val flows = viewModel.viewModelFlows as MatchingPairsFlows
        // Only lesson arguments are tracked; for other args the emission is dropped. A null
        // selected card id goes through orEmpty.
        if (flows.args is MatchingPairsArgs.Lesson) {
            viewModel.analyticsController.trackLevelReached(
                level = step,
                videoId = flows.selectedCardId.orEmpty()
            )
        }
    }
}
