/*
 * Parcelable bookmark summary whose list, count and creation flag are all nullable, so callers
 * must handle absent values.
 */
package com.prinelix.android.models.bookmark

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkData(
    val bookmarks: List<ContentBookmark>?,
    val bookmarksCount: Int?,
    val canNewBookmark: Boolean?
) : Parcelable {
    companion object
}
