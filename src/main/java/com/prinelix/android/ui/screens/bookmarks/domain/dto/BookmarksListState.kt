/*
 * Lists the states the bookmarks list can render: Loader, Empty, and Items with the prepared rows.
 * The interface is not sealed, so a when over it needs an else branch.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
interface BookmarksListState {
    data object Loader : BookmarksListState
    data object Empty: BookmarksListState
    @Immutable
    data class Items(
        val items: ImmutableList<BookmarksListItem>
    ) : BookmarksListState
}
