/*
 * Runs the matching-pairs tutorial once, as one suspending sequence: a question card, its answer
 * card, the Match button, then every unsolved card. Each step puts a highlight suffix on a card
 * or button, records the step in tutorialSavedState and publishes a target on tutorialStateFlow.
 * It then suspends on screenStateFlow or buttonsStateFlow until the player acts. The steps must
 * run in order, because step 4 waits for the preview slots that step 3 saw emptied. When the last
 * step finishes, the target is cleared and the preferences are marked so the tutorial does not
 * start again.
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
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity.playState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows
import com.prinelix.android.utils.logMessage
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Pause after a card reaches its preview slot, before the next step's target is published.
 */
private const val PREVIEW_DELAY_MILLIS = 300L
private const val HIGHLIGHT_SUFFIX = "_highlighted"

suspend fun MatchingPairsFlows.tryToStartTutorial(
    controller: ILayoutController,
    preferences: MatchingPairsPreferences
) {
    if (preferences.isTutorialCompleted) return
    // Any early return below leaves the flag false, so the tutorial is tried again on the next
    // game.
    val play = playState ?: run {
        logMessage("Invalid screen state: ${screenStateFlow.value}", "MatchingPairsTutorial")
        return
    }
    // Step 1: the first question card
    val firstQuestion = play.cardsGrid.values.firstOrNull { card -> !card.isAnswer } ?: return
    val questionRect = cardRects[firstQuestion.offset] ?: return
    play.setCardHighlight(firstQuestion.id, false, HIGHLIGHT_SUFFIX)
    tutorialSavedState = TutorialSavedState.SingleCard(firstQuestion.id, false)
    tutorialStateFlow.value = TutorialState(TutorialTarget(questionRect), tooltips.getOrNull(0))
    // Suspends until the first preview slot holds a card.
    awaitCardPlacedToPreview { it.firstPreviewCardIndex }
    play.setCardHighlight(firstQuestion.id, false, "")

    // Step 2: the answer card belonging to the first question
    val firstAnswer = play.findFirstMatchingCard { card -> card.id == firstQuestion.id && card.isAnswer } ?: return
    val answerRect = cardRects[firstAnswer.offset] ?: return
    play.setCardHighlight(firstAnswer.id, true, HIGHLIGHT_SUFFIX)
    tutorialSavedState = TutorialSavedState.SingleCard(firstAnswer.id, true)
    tutorialStateFlow.value = TutorialState(TutorialTarget(answerRect), tooltips.getOrNull(1))
    awaitCardPlacedToPreview { it.secondPreviewCardIndex }
    play.setCardHighlight(firstAnswer.id, true, "")

    // Step 3: the Match button
    tutorialSavedState = TutorialSavedState.Button
    tutorialStateFlow.value = TutorialState(matchButtonTarget ?: emptyTutorialState.target, tooltips.getOrNull(2))
    matchBtnTestTagSuffixFlow.value = HIGHLIGHT_SUFFIX
    // Resumes once the selected pair has a defined result, that is, once the match was checked.
    buttonsStateFlow.first { state -> state?.result?.isDefined == true }
    tutorialStateFlow.value = emptyTutorialState
    // The first preview index returning to -1 marks the previewed pair as acknowledged.
    screenStateFlow.first { it is MatchingPairsScreenState.Play && it.firstPreviewCardIndex == -1 }
    matchBtnTestTagSuffixFlow.value = null

    // Step 4: all remaining cards
    tutorialSavedState = TutorialSavedState.AllRemainingCards
    tutorialStateFlow.value = buildRemainingTarget(play, controller)
    awaitCardPlacedToPreview { it.firstPreviewCardIndex }

    tutorialStateFlow.value = null
    tutorialSavedState = null
    preferences.isTutorialCompleted = true
}

/**
 * Targets every unsolved card; cards without a known slot are dropped. The tooltip is anchored to
 * a card of the first row, or of the last row in landscape.
 */
fun MatchingPairsFlows.buildRemainingTarget(
    play: MatchingPairsScreenState.Play,
    controller: ILayoutController
): TutorialState {
    val rects = play.cardsGrid.values
        .filterNot { card -> card.isSolved }
        .mapNotNull { card -> cardRects[card.offset] }
    val size = (controller.currentState() as LayoutSharedFlow).callback()
    val anchor = if (size.width > size.height) rects.maxByOrNull { it.first.top } else rects.minByOrNull { it.first.top }
    return TutorialState(
        TutorialTarget(rects.map { it.first }.toPersistentList(), anchor?.second),
        tooltips.getOrNull(3)
    )
}

suspend fun MatchingPairsFlows.awaitCardPlacedToPreview(
    extractIndex: (MatchingPairsScreenState.Play) -> Int
) {
    screenStateFlow.first { screenState ->
        screenState is MatchingPairsScreenState.Play && extractIndex(screenState) != -1
    }
    // The overlay is switched away from the step target before the pause, so the old highlight is
    // not shown during the delay.
    tutorialStateFlow.value = emptyTutorialState
    delay(PREVIEW_DELAY_MILLIS)
}

/**
 * Puts a test tag suffix on the card with the id and side given; nothing happens when no card
 * matches.
 */
fun MatchingPairsScreenState.Play.setCardHighlight(id: String, isAnswer: Boolean, suffix: String) {
    val entry = cardsGrid.entries.firstOrNull { (_, card) -> card.id == id && card.isAnswer == isAnswer } ?: return
    cardsGrid[entry.key] = entry.value.copy(testTagSuffix = suffix)
}
