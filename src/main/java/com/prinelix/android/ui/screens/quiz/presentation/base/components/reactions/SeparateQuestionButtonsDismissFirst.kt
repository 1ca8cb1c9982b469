/*
 * No-argument callback that forwards each invocation to the listener's onQuizReactionDismiss.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class SeparateQuestionButtonsDismissFirst(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
