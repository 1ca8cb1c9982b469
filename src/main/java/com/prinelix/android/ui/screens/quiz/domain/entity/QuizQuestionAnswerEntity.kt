/*
 * Maps a question's answers to an immutable list of display items, reading a different answer
 * field depending on the question kind.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object QuizQuestionAnswerEntity {
    fun toAnswerItems(question: IQuestionData): ImmutableList<QuizQuestionAnswerItem> =
        question.answers.filterIsInstance<QuizPassingAnswer>().map { answer ->
            if (question.kind == QuestionType.ComplexAnswerQuestion) {
                QuizQuestionAnswerItem(
                    answerId = "",
                    text = answer.complexTextAnswer?.text,
                    isCorrect = false
                )
            } else {
                // For other kinds, a missing textAnswer leaves answerId and text null and sets
                // isCorrect to false.
                QuizQuestionAnswerItem(
                    answerId = answer.textAnswer?.id,
                    text = answer.textAnswer?.text,
                    isCorrect = answer.textAnswer?.correct ?: false
                )
            }
        }.toImmutableList()
}
