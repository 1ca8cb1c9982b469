/*
 * Parcelable preview of a content item of a type the app does not know, carrying only the ContentPreview fields and the selection flag.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.LessonPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnknownContentPreview(
    override val id: String,
    override val lessonPreview: LessonPreview?,
    override val name: String,
    override val size: Int = -1,
    override val isSelected: Boolean = false
) : ContentPreview(id, lessonPreview, name, size)
