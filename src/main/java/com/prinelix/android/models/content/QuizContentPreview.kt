/*
 * Parcelable preview of a quiz lesson item that adds optional QuizProgress to the ContentPreview
 * fields and is tagged LessonContent.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.quiz.QuizProgress
import kotlinx.parcelize.Parcelize

/**
 * The defaults are no thumbnail, no progress, size -1 and unselected, and isSelected is overridden
 * but not forwarded to ContentPreview.
 */
@Parcelize
data class QuizContentPreview(
        override val id: String,
        override val lessonPreview: LessonPreview?,
        override val name: String,
        override val thumbnailUrl: String? = null,
        val progress: QuizProgress? = null,
        override val size: Int = -1,
        override val isSelected: Boolean = false
) : ContentPreview(id, lessonPreview, name, size, thumbnailUrl), ContentPreview.LessonContent {

    companion object
}
