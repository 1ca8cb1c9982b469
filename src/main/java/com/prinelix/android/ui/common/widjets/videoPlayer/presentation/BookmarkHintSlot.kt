/*
 * Places the bookmark note hint in a corner at the bottom of a Box, above the player's bottom
 * controls, drawing the bookmark icon state it is given.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHint

/**
 * Clicks on the hint are forwarded to onBookmarkClick with the state the hint was drawn with.
 */
@Composable
internal fun BoxScope.BookmarkHintSlot(
    onBookmarkClick: (BookmarkIconState?) -> Unit,
    bookmarkIconState: BookmarkIconState?,
    isFullscreen: Boolean
) {
    // End padding is larger on tablets, and bottom padding follows the controls bar in fullscreen.
    // The corner switches from BottomEnd to BottomStart in right-to-left layouts.
    BookmarkNoteHint(
        modifier = Modifier
            .padding(
                end = if (isTablet()) spacingLarge else spacingMedium,
                bottom = bottomControlsPadding(isFullscreen)
            )
            .align(
                alignment = if (isLtr()) Alignment.BottomEnd else Alignment.BottomStart
            ),
        state = bookmarkIconState,
        onBookmarkHintClicked = onBookmarkClick
    )
}
