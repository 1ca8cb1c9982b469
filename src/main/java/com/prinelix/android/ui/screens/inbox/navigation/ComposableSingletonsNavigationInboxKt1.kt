/*
 * Keeps one composable that shows the bookmarks screen, handing it the given
 * InboxBookmarksViewModel through a provider lambda that returns it.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel

internal object ComposableSingletonsNavigationInboxKt1 {
    @JvmField
    val bookmarksScreenInstance: @Composable (InboxBookmarksViewModel) -> Unit = { model ->
        BookmarksScreenWithViewModel { model }
    }
}
