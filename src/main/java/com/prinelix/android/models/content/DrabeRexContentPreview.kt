/*
 * Parcelable preview of an offline-material lesson item that adds optional progress to the shared
 * ContentPreview fields.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgress
import kotlinx.parcelize.Parcelize

/**
 * Only id, lessonPreview, name, size and thumbnailUrl are passed to ContentPreview, and isSelected
 * is not.
 */
@Parcelize
data class DrabeRexContentPreview(
        override val id: String,
        override val lessonPreview: LessonPreview?,
        override val name: String,
        override val thumbnailUrl: String? = null,
        val progress: DrabeRexProgress? = null,
        override val size: Int = -1,
        override val isSelected: Boolean = false
): ContentPreview(id, lessonPreview, name, size, thumbnailUrl), ContentPreview.LessonContent {

    companion object
}
