/*
 * Composable that shows the inbox screen for a supplied InboxViewModel, through a remembered
 * provider that returns the model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

internal val inboxSplitViewScreenContent: @Composable (InboxViewModel) -> Unit = @Composable { model ->
    val viewModelProvider: () -> InboxViewModel = remember(model) { { model } }
    InboxScreenForViewModel(
        viewModelProvider
    )
}
