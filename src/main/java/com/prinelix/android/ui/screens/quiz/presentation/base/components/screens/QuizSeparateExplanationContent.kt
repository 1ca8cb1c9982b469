/*
 * Turns a composable that takes a Modifier into a no-argument composable by calling it with the
 * empty Modifier, adding no extra layout or drawing behaviour.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class QuizSeparateExplanationContent(
    private val content: @Composable (Modifier) -> Unit
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        content(Modifier)
    }
}
