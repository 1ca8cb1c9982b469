/*
 * Composable lambda that shows only the bookmarks loading screen.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.runtime.Composable

internal val bookmarksLoadingStateLambda = @Composable {
    BookmarksLoadingScreen()
}
