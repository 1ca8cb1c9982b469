/*
 * Reuses the inbox quiz screen for the exam simulator, with state and actions taken from providers
 * built on the simulator view model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizViewModel

/**
 * Keyed on vm, remember keeps both providers across recompositions, so the screen receives the
 * same objects until another view model replaces this one.
 */
internal val InboxExamSimulatorScreenLambda: @Composable (InboxExamSimulatorQuizViewModel) -> Unit = { vm ->
    InboxQuizScreen(
        state = remember(vm) { InboxExamSimulatorViewStateProvider(vm, 0) },
        actions = remember(vm) { InboxExamSimulatorViewStateProvider(vm, 1) },
    )
}
