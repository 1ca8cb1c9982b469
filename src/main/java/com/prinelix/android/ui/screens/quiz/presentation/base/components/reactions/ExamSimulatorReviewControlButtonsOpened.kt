/*
 * Wraps a QuizReactionsClickListener as a no-argument callback that reports onQuizReactionsOpened
 * on every invocation.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class ExamSimulatorReviewControlButtonsOpened(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionsOpened()
    }
}
