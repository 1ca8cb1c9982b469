/*
 * Implements a no-argument @Composable function type so an instance can serve as a content slot.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable

public class QuizInlinedExplanationContent : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        throw NullPointerException()
    }
}
