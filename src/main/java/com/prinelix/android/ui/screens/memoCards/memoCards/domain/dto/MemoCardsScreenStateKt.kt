/*
 * Converts a MemoCard into the Ready screen state. It copies each side's colour and text plus the
 * question image, and always sets the toolbar to ProgressBar.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

import com.prinelix.android.models.memoCard.MemoCard

internal fun MemoCard.toReadyState(
    totalNumber: Int,
    cardNumber: Int,
    nextCard: MemoCard?,
) = MemoCardsScreenState.Ready(
    questionBackground = question.backgroundColor,
    answerBackground = answer.backgroundColor,
    question = question.text,
    answer = answer.text,
    imageUrl = question.imageUrl,
    totalNumber = totalNumber,
    cardNumber = cardNumber,
    nextCard = nextCard?.let {
        // Only the next card's question side is carried over. A null next card leaves nextCard
        // null.
        val nextQuestion = it.question
        NextMemoCard(nextQuestion.backgroundColor, nextQuestion.text, nextQuestion.imageUrl)
    },
    toolbarType = MemoCardsToolbarType.ProgressBar,
)
