/*
 * No-argument callback that passes every invocation to the listener's onQuizReactionClick.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class SubmittedClick(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionClick()
    }
}
