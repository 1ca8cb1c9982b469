/*
 * Turns each shown tutorial tooltip into a level-reached analytics event that carries the current
 * step and the current game id.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import kotlinx.coroutines.flow.FlowCollector

internal class TutorialTooltipCollector(
    private val viewModel: MatchingPairsViewModel
) : FlowCollector<TutorialTooltipState?> {
    override suspend fun emit(value: TutorialTooltipState?) {
        // A hidden tooltip reports nothing.
        val step = value?.currentStep ?: return
        val flows = viewModel.viewModelFlows
        // Only lesson arguments are tracked; for other args the emission is dropped. A null
        // current game id goes through orEmpty.
        if (flows.args is MatchingPairsArgs.Lesson) {
            viewModel.analyticsController.trackLevelReached(step, flows.currentGameId.orEmpty())
        }
    }
}
