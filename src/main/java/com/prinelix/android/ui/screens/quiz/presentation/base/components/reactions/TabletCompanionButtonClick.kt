/*
 * Callback object calling the wrapped listener's onQuizReactionClick whenever it is invoked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class TabletCompanionButtonClick(private val listener: QuizReactionsClickListener) : Function0<Unit> {
    override fun invoke() {
        listener.onQuizReactionClick()
    }
}
