/*
 * Immutable summary of a memo-cards session: correct answers against total cards, overall
 * progress, finish-animation flag and memory-games flag.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class MemoCardsResult(
    val correctAnswers: Int,
    val totalCards: Int,
    val isAnimatingFinish: Boolean,
    val totalProgress: Int,
    val hasMemoryGames: Boolean,
) {
    companion object
}
