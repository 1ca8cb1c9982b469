/*
 * A scaffold body composable that takes the inner padding and draws nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

val QuestionTimestampScaffoldContent = @Composable { innerPadding: PaddingValues ->
}
