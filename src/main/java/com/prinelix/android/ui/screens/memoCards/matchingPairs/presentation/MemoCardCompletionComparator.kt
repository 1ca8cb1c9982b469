/*
 * Orders memo cards so completed ones come first. The flags are negated, so a completed card
 * compares as false, and false sorts before true.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.isMemoGameCompleted

class MemoCardCompletionComparator : Comparator<MemoCard> {
    override fun compare(card1: MemoCard, card2: MemoCard): Int =
        compareValues(
            !card1.isMemoGameCompleted,
            !card2.isMemoGameCompleted
        )
}
