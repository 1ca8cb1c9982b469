/*
 * Holds what is needed to draw a bookmark icon and act on it: the drawable, color, count, owning
 * content, bookmark data and any bookmark still being created. The defaults give the default icon
 * with a zero count and unknown content.
 */
package com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.prinelix.android.R
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.ui.common.widjets.compose.Colors
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BookmarkIconState(
    val iconRes: Int = R.drawable.ic_bookmark_default,
    val contentColor: Colors = Colors.VectorBasicMain,
    val bookmarkCount: Int = 0,
    val contentType: ContentBookmarkType = ContentBookmarkType.UNKNOWN,
    val contentId: String? = null,
    val bookmarkData: BookmarkData? = null,
    val creationInProgress: ContentBookmark? = null,
    val multipleBookmarksAllowed: Boolean = false,
) : Parcelable
