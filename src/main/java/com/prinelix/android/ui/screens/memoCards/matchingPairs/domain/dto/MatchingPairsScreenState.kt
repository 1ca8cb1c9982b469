/*
 * States of the matching-pairs screen, each reporting a cardsCount. Play counts its live
 * SnapshotStateMap grid and also holds two preview card indices and the shuffle and fade-out
 * animation flags. Skeleton defaults to six placeholder cards. The three result states report zero
 * and share the ResultScreen marker interface.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.runtime.snapshots.SnapshotStateMap

sealed interface MatchingPairsScreenState {
    val cardsCount: Int

    data class Play(
        val cardsGrid: SnapshotStateMap<Int, CardItem>,
        val firstPreviewCardIndex: Int,
        val secondPreviewCardIndex: Int,
        val isShuffleAnimationRunning: Boolean,
        val isFadeOutRunning: Boolean,
    ) : MatchingPairsScreenState {
        override val cardsCount: Int
            get() = cardsGrid.size

        companion object
    }

    data class Skeleton(override val cardsCount: Int = 6) : MatchingPairsScreenState

    interface ResultScreen

    data class IntermediateResult(val gamesLeft: Int) : MatchingPairsScreenState, ResultScreen {
        override val cardsCount: Int
            get() = 0
    }

    data class Result(val isAnimatingFinish: Boolean) : MatchingPairsScreenState, ResultScreen {
        override val cardsCount: Int
            get() = 0
    }

    data class FinishResult(val isAnimatingFinish: Boolean) : MatchingPairsScreenState, ResultScreen {
        override val cardsCount: Int
            get() = 0
    }
}
