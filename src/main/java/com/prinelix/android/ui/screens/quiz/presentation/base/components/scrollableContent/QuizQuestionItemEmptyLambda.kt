/*
 * A no-argument callback whose invocation always throws NullPointerException.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

private class QuizQuestionItemEmptyLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
