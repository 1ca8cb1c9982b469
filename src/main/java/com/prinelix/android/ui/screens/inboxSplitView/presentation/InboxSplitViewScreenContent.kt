/*
 * Composable that shows the inbox screen for a supplied InboxViewModel, with one no-argument
 * action derived from the model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

internal val inboxSplitViewScreenContent: @Composable (InboxViewModel) -> Unit = @Composable { model ->
    val onAction: () -> Unit = remember(model) { HomeNavigationLambda(model, 14) }
    InboxScreenForViewModel(
        onAction
    )
}
