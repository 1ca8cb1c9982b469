/*
 * Builds the content of a navigation destination that pairs a Hilt-provided HomeBookmarksViewModel
 * with the bookmarks screen piece and hands both to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.bookmarks.presentation.HomeBookmarksViewModel

internal object NavHomeBookmarksDestination {
    /**
     * The scope receiver and back-stack entry go unused here, and hiltViewModel ties the model to
     * the current back-stack entry, so recompositions reuse one instance.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            { bookmarksViewModel: HomeBookmarksViewModel -> NavHomeBookmarks(bookmarksViewModel) },
            hiltViewModel<HomeBookmarksViewModel>()
        )
    }
}
