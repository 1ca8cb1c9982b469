/*
 * Turns reaction callbacks into QuizUIEvent values. Each callback sends exactly one event through
 * onUIEvent, and the toggle callback passes its isCorrect flag into SubmitOpenAnswerButtonClicked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsClickListener

/**
 * It holds nothing but the callback, so QuizReactionsSection can remember one instance across
 * recompositions.
 */
class QuizReactionsListener(
    private val onUIEvent: (QuizUIEvent) -> Unit
) : QuizReactionsClickListener {
    override fun onQuizReactionsOpened() {
        onUIEvent(QuizUIEvent.PreviousButtonClicked)
    }

    override fun onQuizReactionDismiss() {
        onUIEvent(QuizUIEvent.ContinueButtonClicked)
    }

    override fun onQuizReactionClick() {
        onUIEvent(QuizUIEvent.ExplanationButtonClicked)
    }

    override fun onQuizReactionsToggled(isCorrect: Boolean) {
        onUIEvent(QuizUIEvent.SubmitOpenAnswerButtonClicked(isCorrect))
    }
}
