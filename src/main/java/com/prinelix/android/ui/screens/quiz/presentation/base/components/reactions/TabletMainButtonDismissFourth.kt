/*
 * Invoking this callback always calls the wrapped listener's onQuizReactionDismiss once.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class TabletMainButtonDismissFourth(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
