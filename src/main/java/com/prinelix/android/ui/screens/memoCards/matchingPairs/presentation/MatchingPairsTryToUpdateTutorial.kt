/*
 * Restores the tutorial highlight after a short pause. It reads the current play state and the
 * saved tutorial step. If the highlighted target is no longer valid, it points the tutorial again
 * at the same kind of target: all remaining cards, one card found by its id, or the button.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.findFirstMatchingCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.buildTutorialState
import com.prinelix.android.utils.logMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun MatchingPairsViewModel.tryToUpdateTutorial() {
    // Because of the 50 ms pause, the checks below see the state as it is after the pause, not at
    // call time.
    delay(50)
    val state = MatchingPairsEntity.getPlayState(viewModelFlows)
    if (state == null) {
        viewModelFlows.logMessage(
            "Invalid screen state: ${viewModelFlows.screenState.value}",
            "MatchingPairsTutorial"
        )
        return
    }
    val args = viewModelFlows.tutorialSavedState
    if (args == null) {
        state.logMessage("tutorialSavedState is null", "MatchingPairsTutorial")
        return
    }

    val tutorialState = viewModelFlows.selectionFlow
    val currTutorialState = tutorialState.value ?: return

    // A target that is still valid is left alone; only invalid targets are rebuilt.
    if (currTutorialState.target.isValid()) return

    when (args) {
        is TutorialSavedState.AllRemainingCards -> {
            // Replaces the whole tutorial state, not just its target.
            tutorialState.value = buildTutorialState(viewModelFlows, state, layoutController)
        }
        is TutorialSavedState.SingleCard -> {
            // If no card state exists for the found card's offset, the tutorial stays unchanged.
            val pair = state.findFirstMatchingCard { it.id == args.cardId }
            val tutorialTarget = viewModelFlows.cardStates[pair?.offset]
            if (tutorialTarget != null) {
                // it?.copy keeps a tutorial state that was cleared in the meantime null instead of
                // recreating it.
                tutorialState.update { it?.copy(target = TutorialTarget(tutorialTarget)) }
            }
        }

        is TutorialSavedState.Button -> {
            tutorialState.update { it?.copy(target = viewModelFlows.tutorialTarget) }
        }
    }
}
