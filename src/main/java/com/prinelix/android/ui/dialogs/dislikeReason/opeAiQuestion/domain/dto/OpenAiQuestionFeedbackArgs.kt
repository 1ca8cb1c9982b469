/*
 * Parcelable arguments for the question feedback dialog, naming a quiz passing, question and
 * course, each possibly null, plus a required question source.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.dto

import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAiQuestionFeedbackArgs(
    val quizPassingQuestionId: String?,
    val questionId: String?,
    val courseId: String?,
    val source: QuestionSource,
) : EmptyArgs()
