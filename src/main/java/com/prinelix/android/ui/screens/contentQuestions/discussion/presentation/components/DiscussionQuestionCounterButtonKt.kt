/*
 * Holds the maximum width shared by the discussion counter button.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.ui.unit.dp

val CounterButtonWidth = 240.dp
