/*
 * Builds the navigation destination content for the inbox list, showing InboxScreen with an
 * assisted-injected InboxViewModel created from the split view model's arguments.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

/**
 * Because of the fixed key "InboxViewModel", repeated compositions within one back-stack entry get
 * the same instance, so the factory runs only when none exists yet.
 */
fun InboxListComposable(
    viewModelProvider: () -> InboxSplitViewViewModel
): @Composable AnimatedContentScope.(navBackStackEntry: NavBackStackEntry) -> Unit = {
    UULAComposeScreen(
        screen = { m -> InboxScreenForViewModel(remember(m) { { m } }) },
        viewModel = hiltViewModel<InboxViewModel, InboxViewModel.InboxAssistedFactory>(
            key = "InboxViewModel",
            creationCallback = { factory ->
                factory.create(viewModelProvider().viewModelFlows.args ?: InboxArgs(null))
            }
        )
    )
}
