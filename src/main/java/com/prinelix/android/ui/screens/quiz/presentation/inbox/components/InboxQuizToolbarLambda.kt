/*
 * Composable lambda rendering the quiz toolbar with a fixed title, where back clicks do nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox.components

import androidx.compose.runtime.Composable

internal val InboxQuizToolbarLambda: @Composable () -> Unit = {
    inboxQuizToolbar("Hard question", onBackButtonClicked = {})
}
