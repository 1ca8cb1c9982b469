/*
 * Parcelable result of one quiz question submission: its passing-question id, nullable status,
 * answers, and optional support phrase and mistake-fixed flag.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionSubmissionResult(
        val passingQuestionId: String,
        val status: QuizPassingQuestionStatus?,
        val answers: List<QuizPassingAnswer>,
        val supportPhrase: String? = null,
        val mistakeFixed: Boolean? = null
) : Parcelable
