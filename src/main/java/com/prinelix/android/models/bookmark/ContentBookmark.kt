/*
 * Parcelable bookmark on a piece of content, holding linked and unlinked previews; text is its
 * only mutable field, so it can be edited after mapping.
 */
package com.prinelix.android.models.bookmark

import android.os.Parcelable

import com.prinelix.android.models.content.ContentPreview

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentBookmark(
    val canUpdate: Boolean,
    val content: ContentPreview?,
    val unlinkedContent: ContentPreview?,
    val id: String,
    val isContentAvailable: Boolean,
    val isContentUpdated: Boolean,
    var text: String?,
    val videoStartSeconds: Int?,
    val isUnlinkedContent: Boolean
) : Parcelable {
    companion object
}
