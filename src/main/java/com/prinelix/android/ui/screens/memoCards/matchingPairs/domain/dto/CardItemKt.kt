/*
 * Turns a MemoCard into a matching-pairs card for either its question side or its answer side.
 */
@file:JvmName("CardItemKt")

package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.models.memoCard.MemoCard

/**
 * Both sides keep the MemoCard id. Answer cards get answer.text and no images, while question
 * cards get the question text (empty when null) and its images. Each side starts unsolved at
 * IntOffset.Zero.
 */
fun MemoCard.toCardItem(isAnswer: Boolean): CardItem {
    val question = this.question
    return CardItem(
        id = this.id,
        text = if (isAnswer) answer.text else question.text.orEmpty(),
        imageUrl = if (isAnswer) null else question.imageUrl,
        fullScreenImageUrl = if (isAnswer) null else question.fullScreenImageUrl,
        isAnswer = isAnswer,
        offset = IntOffset.Zero,
        isSolved = false,
        testTagSuffix = null
    )
}
