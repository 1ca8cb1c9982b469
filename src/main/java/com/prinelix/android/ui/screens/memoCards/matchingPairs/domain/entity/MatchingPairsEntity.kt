/*
 * Runs the matching-pairs game by reading and replacing the screen state in
 * MatchingPairsFlows.skeletonFlow, with each function written as an extension on that shared
 * holder. A round starts with onCardClicked, which fills two preview indices. checkMatch then
 * shows a correct or incorrect indicator, and onResultClicked marks a matching pair solved or
 * clears the selection. A fully solved board moves to FinishResult or Result, where tryRandomBonus
 * may start an animation.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.toCardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal object MatchingPairsEntity {

    /**
     * Each memo card yields two adjacent items, one from toCardItem(true) and one from
     * toCardItem(false), so three memo cards give six items and the list size is always even.
     */
    fun buildCardItems(memoCards: List<MemoCard>) = memoCards.flatMap {
        listOf(
            it.toCardItem(true),
            it.toCardItem(false),
        )
    }.toList()

    // True when nothing is selected and no card is solved yet
    fun MatchingPairsFlows.isBoardCleared(): Boolean {
        // Every state other than Play counts as cleared; in Play, any preview index still set
        // returns false.
        return when (skeletonFlow.value) {
            is MatchingPairsScreenState.Result -> true
            is MatchingPairsScreenState.FinishResult -> true
            is MatchingPairsScreenState.IntermediateResult -> true
            is MatchingPairsScreenState.Skeleton -> true
            is MatchingPairsScreenState.Play -> {
                val state = playState ?: return true
                if (state.firstPreviewCardIndex == -1 && state.secondPreviewCardIndex == -1) {
                    return state.cardsGrid.values.none {
                        it.isSolved
                    }
                }
                false
            }
        }
    }

    fun MatchingPairsFlows.clearSelection() {
        val play = playState
        // With nothing previewed there is nothing to reset, so only the action buttons are
        // refreshed.
        if (play != null && play.secondPreviewCardIndex == -1 && play.firstPreviewCardIndex == -1) {
            updateActionButtons(skeletonFlow.value)
            return
        }

        // Both indices return to -1 together; non-Play states become skeleton.
        skeletonFlow.update { state ->
            when (state) {
                is MatchingPairsScreenState.Play -> state.copy(
                    firstPreviewCardIndex = -1,
                    secondPreviewCardIndex = -1,
                )

                else -> skeleton
            }
        }
    }


    val MatchingPairsFlows.playState: MatchingPairsScreenState.Play?
        get() = skeletonFlow.value as? MatchingPairsScreenState.Play


    /**
     * Grid items are looked up by preview index and form a pair when their cardId values are
     * equal.
     */
    private fun MatchingPairsFlows.isSelectedPairMatching(): Boolean {
        val state = playState ?: return false
        val firstCardId = state.cardsGrid[state.firstPreviewCardIndex]?.cardId
        val secondCardId = state.cardsGrid[state.secondPreviewCardIndex]?.cardId
        return firstCardId == secondCardId
    }

    internal fun MatchingPairsFlows.tryRandomBonus(): Boolean {
        val state = skeletonFlow.value
        return when (state) {
            is MatchingPairsScreenState.Result -> {
                // Once the state is rebuilt with isAnimatingFinish = true, later calls on it
                // return false without consulting randomController, so the animation starts at
                // most once per result state.
                if (!state.isAnimatingFinish && randomController.shouldTrigger(0.25f)) {
                    skeletonFlow.value = MatchingPairsScreenState.Result(isAnimatingFinish = true)
                    return true
                }
                return false
            }

            is MatchingPairsScreenState.FinishResult -> {
                if (!state.isAnimatingFinish && randomController.shouldTrigger(0.25f)) {
                    skeletonFlow.value = MatchingPairsScreenState.FinishResult(
                        isAnimatingFinish = true
                    )
                    return true
                }
                return false
            }

            else -> false
        }
    }

    suspend fun MatchingPairsFlows.checkMatch() {
        // A present selection value is swapped for tutorialState with a 300 ms wait, so that
        // change is published before the indicator.
        if (selectionFlow.value != null) {
            selectionFlow.value = tutorialState
            delay(300)
        }
        val success = isSelectedPairMatching()
        selectedFlow.value = ActionButtonsState(
            playNextVisible = false,
            resultVisible = false,
            indicatorResult = if (success) ActionButtonsState.Result.Correct else ActionButtonsState.Result.Incorrect
        )
    }

    suspend fun MatchingPairsFlows.onCardClicked(
        index: Int,
        audioController: AudioController
    ) {
        if (selectionFlow.value != null) {
            selectionFlow.value = tutorialState
            delay(300)
        }
        // Tapping a previewed card unselects it; otherwise the first slot is filled if empty, else
        // the second is replaced. With first=2 and second=-1, tapping 5 sets second=5, tapping 7
        // then sets second=7, and tapping 2 clears first.
        skeletonFlow.update {
            when (it) {
                is MatchingPairsScreenState.Play -> {
                    // логика выбора
                    if (it.secondPreviewCardIndex == index) {
                        it.copy(
                            secondPreviewCardIndex = -1
                        )
                    } else if (it.firstPreviewCardIndex == index) {
                        it.copy(
                            firstPreviewCardIndex = -1
                        )
                    } else if (it.firstPreviewCardIndex == -1) {
                        it.copy(
                            firstPreviewCardIndex = index
                        )
                    } else {
                        it.copy(
                            secondPreviewCardIndex = index
                        )
                    }
                }

                else -> skeleton
            }
        }
        audioController.playNextSound(this)
    }

    suspend fun MatchingPairsFlows.onResultClicked(
        audioController: AudioController,
        onSuccess: () -> Unit,
        onFinish: () -> Unit,
    ) {
        // A mismatch is undone at once, with a sound, and skips the 300 ms pause below.
        if (!isSelectedPairMatching()) {
            clearSelection()
            audioController.playNextSound(this)
            return
        }

        var isSolved = false
        val playState = playState
        if (playState != null) {
            // Solved flags are written straight into cardsGrid; no new state is emitted for this
            // step.
            playState.cardsGrid[playState.firstPreviewCardIndex]?.let {
                playState.cardsGrid[playState.firstPreviewCardIndex] =
                    it.copy(isSolved = true)
            }
            playState.cardsGrid[playState.secondPreviewCardIndex]?.let {
                playState.cardsGrid[playState.secondPreviewCardIndex] =
                    it.copy(isSolved = true)
            }
            // Only solving the last pair sets isCompleted and runs onSuccess; otherwise isSolved
            // stays false.
            if (playState.cardsGrid.values.all { it.isSolved }) {
                skeletonFlow.update {
                    when (it) {
                        is MatchingPairsScreenState.Play -> it.copy(
                            isCompleted = true,
                        )

                        else -> skeleton
                    }
                }
                onSuccess.invoke()
                isSolved = true
            }
        }

        delay(300)

        if (isSolved) {
            val cards = cards.orEmpty()
            val index = MatchingPairGamesEntity.indexOfCollection(selectedCardId ?: "", cards)
            val nextIndex = index + 1
            // sisz counts the entries after the selected one. With five cards and the selected id
            // at index 1, nextIndex is 2 and sisz is 3, so onFinish runs and skeletonFlow keeps
            // its state; at index 4, sisz is 0 and FinishResult follows.
            val sisz = (cards.size - nextIndex)
            // An empty or null cards list leads to Result instead.
            skeletonFlow.value = if (!this.cards.isNullOrEmpty()) {
                if (sisz > 0) {
                    onFinish.invoke()
                    return
                }
                MatchingPairsScreenState.FinishResult(isAnimatingFinish = false)
            } else {
                MatchingPairsScreenState.Result(isAnimatingFinish = false)
            }
        } else {
            // A correct pair on an unfinished board just resets the preview indices.
            clearSelection()
        }
    }

    suspend fun MatchingPairsFlows.startShuffleAnimation(audioController: AudioController) {
        // The flag is raised after the shuffle sound starts and is cleared only after all offset
        // rounds finish.
        audioController.playSound(R.raw.shuffle)
        skeletonFlow.update {
            when (it) {
                is MatchingPairsScreenState.Play -> {
                    it.copy(
                        isShuffleAnimationRunning = true
                    )
                }
                else -> skeleton
            }
        }
        val animationCardCount = 4
        delay(100)
        repeat(animationCardCount) { repeat ->
            val state = skeletonFlow.value as? MatchingPairsScreenState.Play
            state?.cardsGrid?.let { CardsGridEntity.resolveCardOffsets(it) }
            // The rounds wait 380, 430, 380 and 300 ms, so with the first 100 ms the shuffle takes
            // about 1590 ms.
            delay(when (repeat) {
                0 -> 350L
                1 -> 330L
                2 -> 300L
                else -> 200L
            } + when (repeat) {
                0 -> 30
                2 -> 80
                else -> 100
            })
        }
        skeletonFlow.update {
            when (it) {
                is MatchingPairsScreenState.Play -> {
                    it.copy(
                        isShuffleAnimationRunning = false,
                    )
                }
                else -> skeleton
            }
        }
    }


}
