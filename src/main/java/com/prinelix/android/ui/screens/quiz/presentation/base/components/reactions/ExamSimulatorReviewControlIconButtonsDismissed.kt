/*
 * No-argument callback object that calls the wrapped listener's onQuizReactionDismiss each time it
 * runs.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class ExamSimulatorReviewControlIconButtonsDismissed(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
