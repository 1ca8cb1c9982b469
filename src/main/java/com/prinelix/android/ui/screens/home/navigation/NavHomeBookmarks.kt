/*
 * Renders the bookmarks screen and routes its navigation through a NavigationTargetResolver made
 * from the given view model and the integer 27.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.bookmarks.presentation.HomeBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreen
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver

@Composable
fun NavHomeBookmarks(model: HomeBookmarksViewModel) {

    BookmarksScreen(
        navigationCallback = remember(model) { NavigationTargetResolver(model, 27) }
    )
}
