/*
 * Keeps one composable that shows the bookmarks screen, handing it the given
 * InboxBookmarksViewModel wrapped together with the constant 6 in a HomeNavigationLambda.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda

internal object ComposableSingletonsNavigationInboxKt1 {
    @JvmField
    val bookmarksScreenInstance: @Composable (InboxBookmarksViewModel) -> Unit = { model ->
        BookmarksScreenWithViewModel(HomeNavigationLambda(model, 6))
    }
}
