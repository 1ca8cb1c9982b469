/*
 * Maps a question's answers to an immutable list of display items, reading a different answer
 * field depending on the question kind.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object QuizQuestionAnswerEntity {
    fun IQuestionData.toAnswerItems(): ImmutableList<QuizQuestionAnswerItem> =
        this.answers.map { answer ->
            if (this.kind == QuestionType.ComplexAnswerQuestion) {
                QuizQuestionAnswerItem(
                    id = "",
                    text = answer.complexTextAnswer?.text,
                    correct = false
                )
            } else {
                // For other kinds, a missing textAnswer leaves id and text null and sets correct
                // to false.
                QuizQuestionAnswerItem(
                    id = answer.textAnswer?.id,
                    text = answer.textAnswer?.text,
                    correct = answer.textAnswer?.correct ?: false
                )
            }
        }.toImmutableList()
}
