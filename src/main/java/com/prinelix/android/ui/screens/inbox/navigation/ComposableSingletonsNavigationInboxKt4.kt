/*
 * Renders the bookmarks destination: UULAComposeScreen gets the shared bookmarksContent and an
 * InboxBookmarksViewModel from hiltViewModel.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel

internal object ComposableSingletonsNavigationInboxKt4 {
    /**
     * Because hiltViewModel uses the current ViewModelStoreOwner, the view model survives
     * recomposition and lives as long as that owner.
     */
    @JvmField
    val bookmarksRouteInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        UULAComposeScreen(
            ComposableSingletonsNavigationInboxKt.bookmarksContent,
            hiltViewModel<InboxBookmarksViewModel>()
        )
    }
}
