/*
 * Holds one answer option: a nullable id and text, plus whether it is correct.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

data class QuizQuestionAnswerItem(
    val answerId: String?,
    val text: String?,
    val isCorrect: Boolean,
)
