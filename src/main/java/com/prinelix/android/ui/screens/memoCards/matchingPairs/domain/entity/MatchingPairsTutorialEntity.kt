/*
 * Runs the matching-pairs tutorial once, as one suspending sequence: a question card, its answer
 * card, the answer button, then every unsolved card. Each step puts a highlight suffix on a card
 * or button, records the step in tutorialSavedState and publishes a target on tutorialStateFlow.
 * It then suspends on skeletonFlow or selectedFlow until the player acts. The steps must run in
 * order, because step 4 waits for the preview slots that step 3 saw emptied. When the last step
 * finishes, the target is cleared and the preferences are marked so the tutorial does not start
 * again.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.screens.memoCards.matchingPairs.data.MatchingPairsPreferences
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.TutorialSavedState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.findFirstMatchingCard
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Pause after a card reaches its preview slot, before the next step's target is published.
 */
private const val PREVIEW_DELAY_MILLIS = 300L

suspend fun MatchingPairsFlows.tryToStartTutorial(
    controller: ILayoutController,
    preferences: MatchingPairsPreferences
) {
    if (preferences.tutorialCompleted) return
    // The log branch runs only when there is no play state. Any early return below leaves
    // tutorialCompleted false, so the tutorial is tried again on the next call.
    MatchingPairsEntity.getPlayState(this)?.let { play ->
        // Step 1: the first question card
        val firstQuestion = play.cardsGrid.values.firstOrNull { card -> !card.isAnswer } ?: return
        val questionCardState = cardStates[firstQuestion.offset] ?: return
        // Passing false for isAnswer makes the highlight land on the question card and not on its
        // answer, which shares the same id.
        play.setCardHighlight(firstQuestion.id, false, "_highlighted")
        tutorialSavedState = TutorialSavedState.SingleCard(firstQuestion.id, firstQuestion.isAnswer)
        tutorialStateFlow.value = TutorialState(questionCardState, lazyNavigator.value[0])
        // Suspends until the first preview slot holds a card, meaning its index is no longer -1.
        // The highlight is removed only after that.
        awaitCardPlacedToPreview { it.firstPreviewCardIndex }
        play.setCardHighlight(firstQuestion.id, false, "")

        // Step 2: the answer card belonging to the first question
        val firstAnswer = findFirstMatchingCard(play) { card ->
            card.id == firstQuestion.id && card.isAnswer
        } ?: return
        val answerCardState = cardStates[firstAnswer.offset] ?: return
        // The answer card is the one with the question's id and isAnswer true.
        play.setCardHighlight(firstAnswer.id, true, "_highlighted")
        tutorialSavedState = TutorialSavedState.SingleCard(firstAnswer.id, firstAnswer.isAnswer)
        tutorialStateFlow.value = TutorialState(answerCardState, lazyNavigator.value[1])
        // The answer goes to the second preview slot, so this step waits on that index.
        awaitCardPlacedToPreview { it.secondPreviewCardIndex }
        play.setCardHighlight(firstAnswer.id, true, "")

        // Step 3: the answer button
        tutorialSavedState = TutorialSavedState.Button
        tutorialStateFlow.value = TutorialState(answerButtonTarget, lazyNavigator.value[2])
        buttonHighlightSuffix.value = "_highlighted"
        // Resumes once the selected pair has a defined result, that is, once the match has been
        // checked.
        awaitMatch()
        tutorialStateFlow.value = tutorialState
        // The first preview index returning to -1 marks the previewed pair as removed. Step 4
        // relies on this before it waits for a new preview.
        awaitCardsCleared()
        buttonHighlightSuffix.value = ""

        // Step 4: all remaining cards
        tutorialSavedState = TutorialSavedState.AllRemainingCards
        tutorialStateFlow.value = buildRemainingTarget(play = play, controller = controller)
        awaitCardPlacedToPreview { it.firstPreviewCardIndex }

        tutorialStateFlow.value = null
        tutorialSavedState = null
        preferences.tutorialCompleted = true
    } ?: LogUtil.logMessage(this, "Invalid screen state: ${skeletonFlow.value}", "MatchingPairsTutorial")
}

private suspend fun MatchingPairsFlows.awaitMatch() {
    selectedFlow.first { state -> state?.result?.isDefined() == true }
}

private suspend fun MatchingPairsFlows.awaitCardsCleared() {
    skeletonFlow.first { screenState ->
        screenState is MatchingPairsScreenState.Play && screenState.firstPreviewCardIndex == -1
    }
}

fun MatchingPairsFlows.buildRemainingTarget(
    play: MatchingPairsScreenState.Play,
    controller: ILayoutController
): TutorialState {
    // Only unsolved cards become targets. Cards without an entry in cardStates are dropped, so the
    // list can be shorter than the grid.
    val coordinates = play.cardsGrid.values
        .filterNot { card -> card.isSolved }
        .map { card -> card.offset }
        .mapNotNull { offset -> cardStates[offset]?.first }

    // The size card is taken from the last row in one layout and from the first row in the other
    val sizeCard = if ((controller.layoutFlow as LayoutSharedFlow).isLandscape.value) {
        val rowY = rowOffsets.values.last().y
        findFirstMatchingCard(play) { card -> card.offset.y == rowY }
    } else {
        val rowY = rowOffsets.values.first().y
        findFirstMatchingCard(play) { card -> card.offset.y == rowY }
    }
    // If no card sits on the chosen row, the key is null and the target may carry no size.
    val size = cardStates[sizeCard?.offset]?.second

    return TutorialState(
        TutorialTarget(coordinates.toPersistentList(), size),
        lazyNavigator.value[3]
    )
}

suspend fun MatchingPairsFlows.awaitCardPlacedToPreview(
    extractIndex: suspend (MatchingPairsScreenState.Play) -> Int
) {
    // The predicate may suspend, because first accepts a suspending check.
    skeletonFlow.first { screenState ->
        screenState is MatchingPairsScreenState.Play && extractIndex(screenState) != -1
    }
    // The overlay is switched away from the step target before the pause, so the old highlight is
    // not shown during the delay.
    tutorialStateFlow.value = tutorialState
    delay(PREVIEW_DELAY_MILLIS)
}

fun MatchingPairsScreenState.Play.setCardHighlight(id: String, isAnswer: Boolean, suffix: String) {
    val cards = cardsGrid
    // The index is -1 when no card matches. The let then runs only if the grid has a card at that
    // index.
    val index = cards.values.indexOfFirst { card -> card.id == id && card.isAnswer == isAnswer }
    cards[index]?.let { card -> cards[index] = card.copy(highlightSuffix = suffix) }
}
