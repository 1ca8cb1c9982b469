/*
 * Parcelable arguments for the bookmark note input dialog: the bookmark plus an analytics term
 * name that may be null.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkNoteInputArgs(
    val bookmark: ContentBookmark,
    val termNameForAnalytics: String?,
): EmptyArgs()
