/*
 * Shows the inbox quiz screen for a separate-question view model, with its state and actions both
 * taken from providers built on that model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionViewModel

/**
 * Because of remember(model), both providers survive recomposition and are rebuilt only when a
 * different model instance arrives.
 */
internal val InboxSeparateQuestionComposable: @Composable (InboxSeparateQuestionViewModel) -> Unit = { model ->
    InboxQuizScreen(
        state = remember(model) { InboxSeparateQuestionViewStateProvider(model, 0) },
        actions = remember(model) { InboxSeparateQuestionViewStateProvider(model, 1) },
    )
}
