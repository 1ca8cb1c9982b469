/*
 * Collects tutorial tooltip states into a TutorialTooltipCollector, suspending until the flow ends
 * or the calling coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import kotlinx.coroutines.flow.Flow

internal suspend fun observeTutorialTooltips(
    flow: Flow<TutorialTooltipState?>,
    viewModel: MatchingPairsViewModel
) {
    flow.collect(
        TutorialTooltipCollector(
            viewModel
        )
    )
}
