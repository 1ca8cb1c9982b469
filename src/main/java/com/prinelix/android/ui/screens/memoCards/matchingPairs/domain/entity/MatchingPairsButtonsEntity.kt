/*
 * Derives the action button state from the screen state and publishes it to buttonsStateFlow. Only the
 * Play state yields buttons, and every other state sets the flow to null.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows

fun MatchingPairsFlows.updateActionButtons(
    screenState: MatchingPairsScreenState,
) {
    val actionButtonsState: ActionButtonsState? = when (screenState) {
        is MatchingPairsScreenState.Play -> {
            val firstPreviewCardIndex = screenState.firstPreviewCardIndex
            val secondPreviewCardIndex = screenState.secondPreviewCardIndex
            // An index of -1 means no preview card: with none chosen both flags are false and the
            // result is Undefined, with both chosen the flag is true, and with only one chosen it
            // is false.
            when {
                firstPreviewCardIndex == -1 && secondPreviewCardIndex == -1 ->
                    ActionButtonsState(false, false, ActionButtonsState.Result.Undefined)
                firstPreviewCardIndex != -1 && secondPreviewCardIndex != -1 ->
                    ActionButtonsState(true)
                else ->
                    ActionButtonsState(false)
            }
        }
        else -> null
    }
    buttonsStateFlow.value = actionButtonsState
}
