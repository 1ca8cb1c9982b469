/*
 * Pairs a list row type with the question model and its ready-to-draw QuestionItem; createSample
 * builds a QUESTION row from sample data.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import com.prinelix.android.models.contentQuestion.ContentQuestion

/**
 * question is nullable, while questionItem is always required.
 */
data class QuestionListItemDto(
    val question: ContentQuestion?,
    val type: QuestionListItemType,
    val questionItem: QuestionItem,
) {
    companion object {
        fun createSample(): QuestionListItemDto {
            return QuestionListItemDto(
                type = QuestionListItemType.QUESTION,
                question = ContentQuestion.createTestQuestion(),
                questionItem = QuestionItem.createSample()
            )
        }
    }
}
