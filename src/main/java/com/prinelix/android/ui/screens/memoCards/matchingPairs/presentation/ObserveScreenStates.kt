/*
 * Suspends while collecting screen states into an ObserveStatesCollector; a StateFlow never
 * completes, so this returns only on cancellation.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun observeScreenStates(
    flow: MutableStateFlow<MatchingPairsScreenState>,
    flows: MatchingPairsFlows,
    viewModel: MatchingPairsViewModel
) {
    flow.collect(
        ObserveStatesCollector(
            flows, viewModel
        )
    )
}
