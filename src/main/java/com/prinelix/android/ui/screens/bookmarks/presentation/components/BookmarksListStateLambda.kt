/*
 * Builds a fixed two-item bookmarks list and renders it with BookmarksItemsList, with every
 * callback doing nothing. It is a ready-made composable lambda for showing the filled list state
 * without real data.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.R
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import kotlinx.collections.immutable.persistentListOf

internal val bookmarksListStateLambda = @Composable {
    // Both items share this one color taken from the common Colors palette, and this one
    // bookmark with no content.
    val previewColor = Colors.TextBasicSecondary
    val previewBookmark = remember {
        ContentBookmark(
            canUpdate = false,
            content = null,
            unlinkedContent = null,
            id = "",
            isContentAvailable = true,
            isContentUpdated = false,
            text = null,
            videoStartSeconds = null,
            isUnlinkedContent = false
        )
    }
    // The two items differ in their flags, drawable, title and text. The second item carries a
    // long paragraph, so it shows how an item lays out lengthy content.
    val modules = persistentListOf(
        BookmarksListItem(
            { previewBookmark },
            true,
            "First chapter",
            "Video about lions",
            "Video",
            previewColor,
            "Lesson about lions",
            null,
            R.drawable.ic_video_proccessing,
            false,
            "",
            null
        ),
        BookmarksListItem(
            { previewBookmark },
            false,
            "",
            "Some material with file",
            "File",
            previewColor,
            "Lesson about lions",
            null,
            R.drawable.ic_file_2_1,
            true,
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
            null
        )
    )
    
    // Each callback is a remembered empty lambda, so clicks do nothing and the same instance is
    // kept across recompositions.
    BookmarksItemsList(
        bookmarkItems = modules,
        onMenuClicked = remember { {} },
        onItemClicked = remember { {} },
        onHideMenu = remember { {} }
    )
}
