/*
 * Callback object calling onQuizReactionDismiss on the wrapped listener whenever it is invoked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class SeparateQuestionButtonsDismissSecond(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
