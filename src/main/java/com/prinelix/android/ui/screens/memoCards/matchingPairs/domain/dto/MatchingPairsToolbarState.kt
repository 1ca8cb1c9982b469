/*
 * Describes what the matching-pairs toolbar shows: nothing, a title, or progress as finished games
 * out of a total.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface MatchingPairsToolbarState {
    @Immutable
    data object Empty : MatchingPairsToolbarState

    @Immutable
    data class Text(val title: String) : MatchingPairsToolbarState

    @Immutable
    data class ProgressBar(val gamesCount: Int, val gamesFinished: Int) : MatchingPairsToolbarState
}
