/*
 * A composable invoke that always throws NullPointerException when it is composed.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

private class QuizQuestionItemContentLambda {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
