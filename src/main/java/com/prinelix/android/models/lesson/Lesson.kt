/*
 * Parcelable lesson record implementing ILesson, where only lessonId is required and every other
 * field defaults to null or false, so a lesson can be built from partial data. completed and
 * progress are var, so code holding the same instance sees changes made in place.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable

import com.prinelix.android.models.Chapter
import com.prinelix.android.models.Grade
import com.prinelix.android.models.ILesson
import com.prinelix.android.models.MaterialCounts
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview

import kotlinx.parcelize.Parcelize

@Parcelize
data class Lesson(
  val lessonId: String,
  val lessonName: String? = null,
  var completed: Boolean = false,
  val free: Boolean = false,
  val term: PartTerm? = null,
  val chapter: Chapter? = null,
  val materialCounts: MaterialCounts? = null,
  var progress: LessonProgress? = null,
  val contents: List<Parcelable>? = null,
  val course: CoursePreview? = null,
  val grade: Grade? = null,
  val userSubscription: UserSubscription? = null,
  val duration: Int? = null,
  val practiceCenter: PracticeCenterPreview? = null,
) : Parcelable, ILesson {
  /**
   * Prints lessonId under the key id, and nested values appear through their own toString.
   */
  override fun toString() =
    "Lesson(id=$lessonId, name=$lessonName, completed=$completed, free=$free, term=$term, chapter=$chapter, materialCounts=$materialCounts, progress=$progress, contents=$contents, course=$course, grade=$grade, userSubscription=$userSubscription, duration=$duration, practiceCenter=$practiceCenter)"

  companion object
}
