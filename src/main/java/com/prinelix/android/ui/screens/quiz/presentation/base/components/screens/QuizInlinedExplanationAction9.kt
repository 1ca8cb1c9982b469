/*
 * Implements the plain no-argument () -> Unit function type as a class.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

public class QuizInlinedExplanationAction9 : () -> Unit {
    public override fun invoke() {
        throw NullPointerException()
    }
}
