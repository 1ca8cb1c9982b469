/*
 * Pairs the main bookmark icon state with an optional note-hint icon state.
 */
package com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto

data class BookmarkState(
    val bookmarkIconState: BookmarkIconState,
    val bookmarkNoteHintState: BookmarkIconState?,
)
