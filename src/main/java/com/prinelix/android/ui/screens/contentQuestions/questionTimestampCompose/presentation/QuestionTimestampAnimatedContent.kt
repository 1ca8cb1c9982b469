/*
 * Composable content with an AnimatedVisibilityScope receiver that only calls Title().
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val QuestionTimestampAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Title()
}
