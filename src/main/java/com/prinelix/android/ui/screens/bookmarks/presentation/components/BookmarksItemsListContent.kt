/*
 * Adds bookmark rows to a lazy list, one row per list item. Each row is drawn by
 * BookmarkItem with the three callbacks given here.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed directly as lazy list content.
 */
class BookmarksItemsListContent(
    private val items: ImmutableList<BookmarksListItem>,
    private val onRemovedFromBookmarks: (BookmarksListItem) -> Unit,
    private val onBookmarksClicked: (BookmarksListItem) -> Unit,
    private val onMoreClicked: (BookmarksListItem) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The key of each row is its position, so when items are removed or reordered, rows take the
     * keys of their new positions. Because contentType returns null, all rows count as one content
     * type.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = { index -> index },
            contentType = { null },
        ) { index ->
            items.getOrNull(index)?.let { item ->
                BookmarkItem(
                    modifier = Modifier
                        .padding(horizontal = SpacingLarge, vertical = SpacingSmall)
                        .clickableWithoutRipple { onBookmarksClicked(item) },
                    item = item,
                    onMenuClicked = onMoreClicked,
                    onHideMenu = onRemovedFromBookmarks,
                )
            }
        }
    }
}
