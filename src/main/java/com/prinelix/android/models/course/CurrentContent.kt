/*
 * Parcelable record of one content item and its lesson, with a Type telling Continue from Start.
 */
package com.prinelix.android.models.course

import android.os.Parcelable
import com.prinelix.android.models.content.ContentPreviewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentContent(
    val type: Type,
    val lessonId: String,
    val contentId: String,
    val contentName: String,
    val contentType: ContentPreviewType
) : Parcelable {

    enum class Type {
        Continue,
        Start,
        /**
         * Used when the source kind matches neither Continue nor Start.
         */
        Unknown
    }
}
