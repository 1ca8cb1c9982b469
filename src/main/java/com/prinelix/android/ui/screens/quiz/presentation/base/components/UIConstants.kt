/*
 * Shared dp spacing and size constants for the quiz components.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.ui.unit.dp

val spacingSmall = 8.dp
val spacingMedium = 16.dp

val minSize = 72.dp
val maxWidth = 360.dp
