/*
 * Plays the correct-answer or wrong-answer sound whenever the action-button state reports that
 * result.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.R
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import kotlinx.coroutines.flow.FlowCollector

internal class ActionButtonsCollector(
    private val viewModel: MatchingPairsViewModel
) : FlowCollector<ActionButtonsState?> {
    override suspend fun emit(value: ActionButtonsState?) {
        // Through the ?. call, a null state reaches the else branch, as does any other result, and
        // no sound plays.
        when (value?.result) {
            ActionButtonsState.Result.Correct -> viewModel.audioController.playResource(R.raw.correct_answer)
            ActionButtonsState.Result.Incorrect -> viewModel.audioController.playResource(R.raw.wrong_answer)
            else -> Unit
        }
    }
}
