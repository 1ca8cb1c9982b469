/*
 * Contract for Parcelable content whose bookmark data can be read and replaced, tagged with a
 * ContentBookmarkType.
 */
package com.prinelix.android.models.bookmark

import android.os.Parcelable

interface IBookmarkContent : Parcelable {
    fun getText(): String
    fun getId(): String
    fun getBookmarkData(): BookmarkData
    fun setBookmarkData(data: BookmarkData)
    fun getType(): ContentBookmarkType
}
