/*
 * Declares a composable that takes padding values and draws nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

val DiscussionsScreenLambda: @Composable (PaddingValues) -> Unit = { }
