/*
 * Each invocation of this callback triggers onQuizReactionDismiss on the wrapped listener.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class TabletMainButtonDismissFifth(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionDismiss()
    }
}
