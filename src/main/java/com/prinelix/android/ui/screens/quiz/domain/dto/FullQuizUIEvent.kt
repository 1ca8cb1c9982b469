/*
 * Events of the full quiz screens besides QuizUIEvent: the question picker, the timer and the
 * questions list of the result screen.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

sealed interface FullQuizUIEvent {
    data class QuestionSelected(val position: Int) : FullQuizUIEvent
    data object UpdateQuizTimer : FullQuizUIEvent
    data object StopQuizTimer : FullQuizUIEvent
    data object CloseComments : FullQuizUIEvent
    data class OpenQuestion(val question: QuizQuestionResultItem) : FullQuizUIEvent
}
