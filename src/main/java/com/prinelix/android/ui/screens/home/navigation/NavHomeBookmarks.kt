/*
 * Renders the bookmarks screen and routes its navigation through a provider lambda made
 * from the given view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.bookmarks.presentation.HomeBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel

@Composable
fun NavHomeBookmarks(model: HomeBookmarksViewModel) {

    BookmarksScreenWithViewModel(
        viewModel = remember(model) { { model } }
    )
}
