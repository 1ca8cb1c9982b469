/*
 * Mutable bookmark list paired with a flag about destroyed materials; not Parcelable.
 */
package com.prinelix.android.models.bookmark

data class BookmarkListData(val bookmarks: ArrayList<ContentBookmark>, val hasDestroyedMaterials: Boolean)
