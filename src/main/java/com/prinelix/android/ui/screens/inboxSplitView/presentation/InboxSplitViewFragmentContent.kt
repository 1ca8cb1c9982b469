/*
 * Renders the inbox screen for the given InboxViewModel and hands it a remembered provider that
 * returns that model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

internal val inboxSplitViewFragmentContent: @Composable (InboxViewModel) -> Unit = @Composable { model ->
    val viewModelProvider: () -> InboxViewModel = remember(model) { { model } }
    InboxScreenForViewModel(
        viewModelProvider
    )
}
