/*
 * Composable lambda that shows only the bookmarks empty state.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.runtime.Composable

internal val bookmarksEmptyStateLambda = @Composable {
    BookmarksEmptyState()
}
