/*
 * Actions the quiz explanation screen reports: tapping an explanation image, asking a question, or
 * closing.
 */
package com.prinelix.android.ui.screens.quizExplanation.domain.dto

sealed interface QuizExplanationUIEvent {
    data class ExplanationImageClicked(val explanationImageUrl: String) : QuizExplanationUIEvent

    data object AskQuestionClicked : QuizExplanationUIEvent

    data object Close : QuizExplanationUIEvent
}
