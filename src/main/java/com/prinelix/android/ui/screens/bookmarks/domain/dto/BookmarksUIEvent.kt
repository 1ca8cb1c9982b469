/*
 * Events for the bookmarks screen, kept as one sealed hierarchy so a handler's when can cover
 * every case: opening a bookmark, showing or hiding an item menu, switching term, going back and
 * paging.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem

sealed interface BookmarksUIEvent {
    data class BookmarkClicked(val bookmark: ContentBookmark) : BookmarksUIEvent

    data class ShowItemMenu(val item: BookmarksListItem) : BookmarksUIEvent

    data class HideItemMenu(val item: BookmarksListItem) : BookmarksUIEvent

    data object CurrentTermClicked : BookmarksUIEvent

    data class NewTermClicked(val item: TermSwitchItem) : BookmarksUIEvent

    data object NavigateBack : BookmarksUIEvent

    data class LoadMoreBookmarks(
        val isReload: Boolean,
    ) : BookmarksUIEvent
}
