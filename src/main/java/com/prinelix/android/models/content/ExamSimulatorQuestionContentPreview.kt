/*
 * ContentPreview subclass that adds a selection flag and an exam simulator id. It forwards its
 * overridden base properties to the base constructor but passes no thumbnailUrl, so the base
 * default of null applies.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import com.prinelix.android.models.lesson.LessonPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSimulatorQuestionContentPreview(
    override val id: String,
    override val lessonPreview: LessonPreview?,
    override val name: String,
    override val size: Int,
    override val isSelected: Boolean,
    val examSimulatorId: String
) : ContentPreview(id, lessonPreview, name, size)
