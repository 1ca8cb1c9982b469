/*
 * Listener whose click and opened callbacks do nothing, while dismiss and toggle throw
 * NullPointerException, so callers may only use the first two.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions

internal class SeparateQuestionSubmittedPreviewListener : QuizReactionsClickListener {
    override fun onQuizReactionClick() {
    }

    override fun onQuizReactionDismiss() {
        throw NullPointerException()
    }


    override fun onQuizReactionsOpened() {
    }

    override fun onQuizReactionsToggled(isOpen: Boolean) {
        throw NullPointerException()
    }

}
