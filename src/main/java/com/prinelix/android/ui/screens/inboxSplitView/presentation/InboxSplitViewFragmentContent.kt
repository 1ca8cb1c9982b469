/*
 * Renders the inbox screen for the given InboxViewModel and hands it a single action callback
 * built from that model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

internal val inboxSplitViewFragmentContent: @Composable (InboxViewModel) -> Unit = @Composable { model ->
    val onAction: () -> Unit = remember(model) { HomeNavigationLambda(model, 14) }
    InboxScreenForViewModel(
        onAction
    )
}
