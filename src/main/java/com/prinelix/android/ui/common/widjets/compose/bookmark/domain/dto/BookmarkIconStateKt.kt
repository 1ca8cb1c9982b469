package com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto

import androidx.annotation.DrawableRes
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.compose.Colors

// Null arguments keep the current values, except the bookmark, which is always replaced.
internal fun BookmarkIconState.copy(
    @DrawableRes iconRes: Int? = null,
    contentColor: Colors? = null,
    bookmarkCount: Int? = null,
    bookmarkData: BookmarkData? = null,
    bookmark: ContentBookmark? = null,
    contentId: String? = null,
): BookmarkIconState =
    BookmarkIconState(
        iconRes = iconRes ?: this.iconRes,
        contentColor = contentColor ?: this.contentColor,
        bookmarkCount = bookmarkCount ?: this.bookmarkCount,
        contentType = contentType,
        contentId = contentId ?: this.contentId,
        bookmarkData = bookmarkData ?: this.bookmarkData,
        creationInProgress = bookmark,
        multipleBookmarksAllowed = multipleBookmarksAllowed,
    )
