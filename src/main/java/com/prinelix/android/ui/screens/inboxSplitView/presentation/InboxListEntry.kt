/*
 * Inbox list destination. It obtains an assisted-injected InboxViewModel through Hilt, with a
 * factory callback that passes the split view's inbox arguments, then renders it using
 * UULAComposeScreen and inboxSplitViewFragmentContent.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

@Composable
internal fun AnimatedContentScope.InboxListEntry(
  entry: NavBackStackEntry,
  viewModelProvider: () -> InboxSplitViewViewModelOld
) {
  // The fixed key means every call under the same ViewModelStoreOwner shares one InboxViewModel,
  // and the creation callback runs only when that instance is first created.
  val inboxViewModel = hiltViewModel<InboxViewModel, InboxViewModel.InboxAssistedFactory>(
    key = "InboxViewModel",
    creationCallback = remember(viewModelProvider) {
      { factory: InboxViewModel.InboxAssistedFactory ->
        factory.create(viewModelProvider().viewModelFlows.args ?: InboxArgs(null))
      }
    }
  )
  UULAComposeScreen(
    viewModel = inboxViewModel,
    screen = inboxSplitViewFragmentContent
  )
}
