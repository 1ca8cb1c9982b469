/*
 * Runs the matching-pairs game by reading and replacing the screen state in
 * MatchingPairsFlows.screenStateFlow, with each function written as an extension on that shared
 * holder. A round starts with onCardClicked, which fills two preview indices. checkMatch then
 * shows a correct or incorrect indicator, and onResultClicked marks a matching pair solved or
 * clears the selection. A fully solved board moves to IntermediateResult, FinishResult or Result,
 * where tryRandomBonus may start an animation.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.ui.controllers.audio.IAudioController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.toCardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal object MatchingPairsEntity {

    /**
     * Each memo card yields two items, its answer side and its question side, so three memo
     * cards give six items and the list size is always even.
     */
    fun buildCardItems(memoCards: List<MemoCard>): List<CardItem> = memoCards.flatMap {
        listOf(
            it.toCardItem(true),
            it.toCardItem(false),
        )
    }

    val MatchingPairsFlows.playState: MatchingPairsScreenState.Play?
        get() = screenStateFlow.value as? MatchingPairsScreenState.Play

    /** True when nothing is selected and no card is solved yet. */
    fun MatchingPairsFlows.isBoardCleared(): Boolean {
        // Every state other than Play counts as cleared; in Play, any preview index still set
        // returns false.
        val state = playState ?: return true
        if (state.firstPreviewCardIndex == -1 && state.secondPreviewCardIndex == -1) {
            return state.cardsGrid.values.none { it.isSolved }
        }
        return false
    }

    fun MatchingPairsFlows.clearSelection() {
        // Both indices return to -1 together; non-Play states become skeleton.
        screenStateFlow.update { state ->
            when (state) {
                is MatchingPairsScreenState.Play -> state.copy(
                    firstPreviewCardIndex = -1,
                    secondPreviewCardIndex = -1,
                )

                else -> skeleton
            }
        }
    }

    /**
     * Grid items are looked up by preview index and form a pair when their ids are equal: the
     * question and the answer of one memo card share its id.
     */
    fun MatchingPairsFlows.isSelectedPairMatching(): Boolean {
        val state = playState ?: return false
        val first = state.cardsGrid[state.firstPreviewCardIndex] ?: return false
        val second = state.cardsGrid[state.secondPreviewCardIndex] ?: return false
        return first.id == second.id && first.isAnswer != second.isAnswer
    }

    fun MatchingPairsFlows.tryRandomBonus(): Boolean {
        // Once the state is rebuilt with isAnimatingFinish = true, later calls on it return false
        // without consulting randomController, so the animation starts at most once per result.
        return when (val state = screenStateFlow.value) {
            is MatchingPairsScreenState.Result -> {
                if (state.isAnimatingFinish || !randomController.shouldTrigger(0.25f)) return false
                screenStateFlow.value = MatchingPairsScreenState.Result(isAnimatingFinish = true)
                true
            }

            is MatchingPairsScreenState.FinishResult -> {
                if (state.isAnimatingFinish || !randomController.shouldTrigger(0.25f)) return false
                screenStateFlow.value = MatchingPairsScreenState.FinishResult(isAnimatingFinish = true)
                true
            }

            else -> false
        }
    }

    /** Hides a shown tutorial target and waits 300 ms so the change is drawn first. */
    private suspend fun MatchingPairsFlows.hideTutorialTarget() {
        if (tutorialStateFlow.value != null) {
            tutorialStateFlow.value = emptyTutorialState
            delay(300)
        }
    }

    suspend fun MatchingPairsFlows.checkMatch() {
        hideTutorialTarget()
        // Both buttons are disabled until the result is acknowledged.
        buttonsStateFlow.value = ActionButtonsState(
            isMatchEnabled = false,
            isClearEnabled = false,
            result = if (isSelectedPairMatching()) ActionButtonsState.Result.Correct else ActionButtonsState.Result.Incorrect
        )
    }

    suspend fun MatchingPairsFlows.onCardClicked(index: Int) {
        hideTutorialTarget()
        // Tapping a previewed card unselects it; otherwise the first slot is filled if empty, else
        // the second is replaced. With first=2 and second=-1, tapping 5 sets second=5, tapping 7
        // then sets second=7, and tapping 2 clears first. Solved cards take no taps.
        screenStateFlow.update {
            when {
                it !is MatchingPairsScreenState.Play -> skeleton
                it.cardsGrid[index]?.isSolved != false -> it
                it.secondPreviewCardIndex == index -> it.copy(secondPreviewCardIndex = -1)
                it.firstPreviewCardIndex == index -> it.copy(firstPreviewCardIndex = -1)
                it.firstPreviewCardIndex == -1 -> it.copy(firstPreviewCardIndex = index)
                else -> it.copy(secondPreviewCardIndex = index)
            }
        }
    }

    /**
     * A mismatch is undone at once. A match marks both cards solved; when that was the last pair,
     * onGameSolved runs, the board fades out and the result of the game is shown.
     */
    suspend fun MatchingPairsFlows.onResultClicked(onGameSolved: () -> Unit) {
        val play = playState ?: return
        if (!isSelectedPairMatching()) {
            clearSelection()
            return
        }
        // Solved flags are written straight into cardsGrid, which the cards observe.
        listOf(play.firstPreviewCardIndex, play.secondPreviewCardIndex).forEach { index ->
            play.cardsGrid[index]?.let { play.cardsGrid[index] = it.copy(isSolved = true) }
        }
        if (!play.cardsGrid.values.all { it.isSolved }) {
            clearSelection()
            return
        }
        screenStateFlow.update {
            (it as? MatchingPairsScreenState.Play)?.copy(
                firstPreviewCardIndex = -1,
                secondPreviewCardIndex = -1,
                isFadeOutRunning = true,
            ) ?: it
        }
        onGameSolved()
        delay(300)
        // With games after the current one, their count is shown between games; after the last
        // game the finish screen follows. Without games the plain result is shown.
        val games = games.orEmpty()
        val gamesLeft = games.size - MatchingPairGamesEntity.indexOfCollection(currentGameId.orEmpty(), games) - 1
        screenStateFlow.value = when {
            games.isEmpty() -> MatchingPairsScreenState.Result(isAnimatingFinish = false)
            gamesLeft > 0 -> MatchingPairsScreenState.IntermediateResult(gamesLeft)
            else -> MatchingPairsScreenState.FinishResult(isAnimatingFinish = false)
        }
    }

    suspend fun MatchingPairsFlows.startShuffleAnimation(audioController: IAudioController) {
        // The flag is raised after the shuffle sound starts and is cleared only after all offset
        // rounds finish; taps are ignored meanwhile.
        audioController.playResource(R.raw.shuffle)
        screenStateFlow.update {
            (it as? MatchingPairsScreenState.Play)?.copy(isShuffleAnimationRunning = true) ?: skeleton
        }
        delay(100)
        repeat(4) { round ->
            playState?.cardsGrid?.let { CardsGridEntity.resolveCardOffsets(it) }
            // Each round waits a little longer than the card takes to move (350, 330, 300 and
            // 200 ms).
            delay(
                when (round) {
                    0 -> 380L
                    1 -> 430L
                    2 -> 380L
                    else -> 300L
                }
            )
        }
        screenStateFlow.update {
            (it as? MatchingPairsScreenState.Play)?.copy(isShuffleAnimationRunning = false) ?: skeleton
        }
    }
}
