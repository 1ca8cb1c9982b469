package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus

/**
 * Holds one row of quiz results: a nullable question id, a title and a nullable status.
 */
data class QuizQuestionResultItem(
    val questionId: String?,
    val title: String,
    val status: QuizPassingQuestionStatus?,
)
