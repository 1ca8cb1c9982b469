/*
 * Parcelable preview of a practice-center question with an optional PracticeCenter and no
 * constructor defaults.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import kotlinx.parcelize.Parcelize

/**
 * No thumbnailUrl is passed to ContentPreview here, and callers must always supply size and
 * isSelected.
 */
@Parcelize
data class PracticeCenterQuestionContentPreview(
        override val id: String,
        override val lessonPreview: LessonPreview?,
        override val name: String,
        override val size: Int,
        override val isSelected: Boolean,
        val practiceCenter: PracticeCenter?
) : ContentPreview(id, lessonPreview, name, size)
