/*
 * Callback object that calls onQuizReactionDismiss on the wrapped listener when invoked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class TabletMainButtonDismissThird(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
