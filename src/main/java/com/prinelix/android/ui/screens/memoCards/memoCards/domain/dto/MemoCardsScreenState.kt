/*
 * Screen state is either the content-free Skeleton placeholder or Ready, which holds one card's
 * content and its position.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

sealed interface MemoCardsScreenState {
    /**
     * Defaults give card 1 of 3 with no next card. Question and imageUrl may be null.
     */
    data class Ready(
        val questionBackground: String,
        val answerBackground: String,
        val question: String?,
        val answer: String,
        val imageUrl: String?,
        val totalNumber: Int = 3,
        val cardNumber: Int = 1,
        val nextCard: NextMemoCard? = null,
        val toolbarType: MemoCardsToolbarType,
    ): MemoCardsScreenState

    data object Skeleton: MemoCardsScreenState
}
