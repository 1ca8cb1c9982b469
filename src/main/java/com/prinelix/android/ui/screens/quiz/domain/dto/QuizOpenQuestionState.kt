/*
 * Enumerates three states of an open question: INSTRUCTION, ANSWER and SUBMITTED.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

enum class QuizOpenQuestionState {
    INSTRUCTION,
    ANSWER,
    SUBMITTED,
}
