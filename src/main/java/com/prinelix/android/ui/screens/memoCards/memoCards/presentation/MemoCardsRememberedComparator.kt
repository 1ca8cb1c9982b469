/*
 * Compares memo cards by one boolean key only; ties return zero.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.isRemembered

// Orders remembered cards ahead of the ones not yet remembered.
class MemoCardsRememberedComparator : Comparator<MemoCard> {
    override fun compare(a: MemoCard, b: MemoCard): Int {
        // Negation maps remembered to false, and false sorts before true.
        return compareValues(!a.isRemembered(), !b.isRemembered())
    }
}
