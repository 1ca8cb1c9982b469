/*
 * Lists every user action and UI lifecycle signal on the quiz result screen as one sealed type, so
 * handlers can match all cases exhaustively.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem

sealed interface QuizResultUIEvent {

    data object CloseButtonClicked : QuizResultUIEvent
    data object RepeatButtonClicked : QuizResultUIEvent
    data object FixMistakesButtonClicked : QuizResultUIEvent
    data object StartButtonClicked : QuizResultUIEvent
    data object FinishButtonClicked : QuizResultUIEvent
    data object BackgroundAnimationCompleted : QuizResultUIEvent
    data object UIShown : QuizResultUIEvent
    /**
     * The item is nullable, so handlers must also cover a selection that carries no question.
     */
    data class QuestionSelected(val questionItem: QuizQuestionResultItem?) : QuizResultUIEvent
}
