/*
 * Renders the inbox quiz screen for an InboxQuizViewModel, with state and actions both supplied by
 * providers built on it.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizViewModel

/**
 * Each provider is remembered under vm, so recomposition reuses both instances until the view
 * model itself changes.
 */
internal val InboxQuizScreenLambda: @Composable (InboxQuizViewModel) -> Unit = { vm ->
    InboxQuizScreen(
        state = remember(vm) { InboxQuizViewStateProvider(vm, 0) },
        actions = remember(vm) { InboxQuizViewStateProvider(vm, 1) },
    )
}
