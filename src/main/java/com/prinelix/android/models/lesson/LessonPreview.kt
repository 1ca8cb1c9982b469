/*
 * Parcelable summary of a lesson where `chapter` and `course` are always present and `term` may be
 * null. It is built by `toLessonPreview` or `fromFragment`.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable
import com.prinelix.android.models.ILesson
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.PartTerm
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonPreview(
    val chapter: ChapterPreview,
    val course: CoursePreview,
    val term: PartTerm?,
    val name: String,
    val free: Boolean,
    val id: String
) : Parcelable, ILesson {
    companion object
}
