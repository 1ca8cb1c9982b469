/*
 * Contract for Parcelable content whose bookmark data can be read and replaced, tagged with a
 * ContentBookmarkType.
 */
package com.prinelix.android.models.bookmark

import android.os.Parcelable

interface IBookmarkContent : Parcelable {
    fun getBookmarkTitle(): String?
    val id: String
    var bookmarkData: BookmarkData?
    val bookmarkType: ContentBookmarkType
}
