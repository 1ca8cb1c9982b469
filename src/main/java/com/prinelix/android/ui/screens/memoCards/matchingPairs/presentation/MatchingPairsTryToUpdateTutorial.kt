/*
 * Restores the tutorial highlight after a short pause. It reads the current play state and the
 * saved tutorial step. If the highlighted target is no longer valid, it points the tutorial again
 * at the same kind of target: all remaining cards, one card found by its id, or the button.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.findFirstMatchingCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.playState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.buildRemainingTarget
import com.prinelix.android.utils.logMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun MatchingPairsViewModel.tryToUpdateTutorial() {
    // Because of the 50 ms pause, the checks below see the state as it is after the pause, not at
    // call time.
    delay(50)
    val flows = viewModelFlows
    val state = flows.playState
    if (state == null) {
        logMessage("Invalid screen state: ${flows.screenStateFlow.value}", "MatchingPairsTutorial")
        return
    }
    val savedState = flows.tutorialSavedState
    if (savedState == null) {
        logMessage("tutorialSavedState is null", "MatchingPairsTutorial")
        return
    }
    val tutorialState = flows.tutorialStateFlow
    val currentState = tutorialState.value ?: return
    // A target that still has a shape is left alone; only empty targets are rebuilt.
    if (!currentState.target.isEmpty()) return

    when (savedState) {
        // Replaces the whole tutorial state, not just its target.
        is TutorialSavedState.AllRemainingCards ->
            tutorialState.value = flows.buildRemainingTarget(state, layoutController)

        is TutorialSavedState.SingleCard -> {
            // If no slot is known for the found card, the tutorial stays unchanged.
            val card = state.findFirstMatchingCard { it.id == savedState.id && it.isAnswer == savedState.isAnswer }
            val rect = flows.cardRects[card?.offset] ?: return
            tutorialState.update { it?.copy(target = TutorialTarget(rect)) }
        }

        is TutorialSavedState.Button -> {
            val target = flows.matchButtonTarget ?: return
            tutorialState.update { it?.copy(target = target) }
        }
    }
}
