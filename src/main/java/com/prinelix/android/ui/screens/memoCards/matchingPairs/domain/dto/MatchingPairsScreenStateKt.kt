/*
 * Returns the first grid card that satisfies predicate, or null when none does, including when the
 * grid is empty.
 */
@file:JvmName("MatchingPairsScreenStateKt")

package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

inline fun MatchingPairsScreenState.Play.findFirstMatchingCard(predicate: (CardItem) -> Boolean): CardItem? {
    return cardsGrid.values.firstOrNull {
        predicate(it)
    }
}
