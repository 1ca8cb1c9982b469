/*
 * Parcelable preview of a question that links an optional QuestionQuizPreview to the shared
 * ContentPreview fields.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.quiz.QuestionQuizPreview
import kotlinx.parcelize.Parcelize

/**
 * Only id, name and quiz are required; lessonPreview defaults to null, size to -1 and isSelected
 * to false.
 */
@Parcelize
data class QuestionContentPreview(
        override val id: String,
        override val lessonPreview: LessonPreview? = null,
        override val name: String,
        override val size: Int = -1,
        override val isSelected: Boolean = false,
        val quiz: QuestionQuizPreview?
) : ContentPreview(id, lessonPreview, name, size)
