/*
 * Wraps a QuizReactionsClickListener as a no-argument callback that forwards every invocation to
 * onQuizReactionDismiss.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class ExamSimulatorReviewControlButtonsDismissed(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
