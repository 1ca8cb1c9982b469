/*
 * Callback object that forwards each invocation to the listener's onQuizReactionClick method.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class SeparateQuestionButtonsClick(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionClick()
    }
}
