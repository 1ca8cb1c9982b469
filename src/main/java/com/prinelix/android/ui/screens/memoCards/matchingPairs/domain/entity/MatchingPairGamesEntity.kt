/*
 * Returns the position of the collection whose id matches, or 0 when none does, an empty list
 * included.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.models.memoCard.MemoCardCollection

object MatchingPairGamesEntity {
    fun indexOfCollection(
        currentCollectionId: String,
        memoGames: List<MemoCardCollection>,
    ): Int {
        return memoGames.indexOfFirst { collection ->
            collection.id == currentCollectionId
        }.takeIf { index ->
            index >= 0
        } ?: 0
    }
}
