/*
 * Places the bookmark note hint in a corner at the bottom of a Box. It reads the bookmark icon and
 * hint visibility from shared states, so it recomposes when either changes.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHint

/**
 * Clicks on the hint are forwarded to onBookmarkClick, and the hint draws the current bookmark
 * icon state.
 */
@Composable
internal fun BoxScope.BookmarkHintSlot(
    onBookmarkClick: () -> Unit,
    bookmarkIconState: MutableState<BookmarkIconState>,
    hintVisible: MutableState<Boolean>
) {
    // End padding is larger on tablets, and bottom padding depends on whether the hint is visible.
    // The corner switches from BottomEnd to BottomStart in right-to-left layouts.
    BookmarkNoteHint(
        modifier = Modifier
            .padding(
                end = if (isTablet()) spacingLarge else spacingMedium,
                bottom = bottomControlsPadding(hintVisible.value)
            )
            .align(
                alignment = if (isLtr()) Alignment.BottomEnd else Alignment.BottomStart
            ),
        state = bookmarkIconState.value,
        onBookmarkHintClicked = { onBookmarkClick() }
    )
}
