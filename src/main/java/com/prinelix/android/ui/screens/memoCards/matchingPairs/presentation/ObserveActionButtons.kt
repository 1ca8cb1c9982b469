/*
 * Feeds every action-button state, null included, to an ActionButtonsCollector; the source is a
 * StateFlow, so collection stops only on cancellation.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun observeActionButtons(
    flow: MutableStateFlow<ActionButtonsState?>,
    viewModel: MatchingPairsViewModel
) {
    flow.collect(
        ActionButtonsCollector(
            viewModel
        )
    )
}
