package com.prinelix.android.models.quiz

import android.os.Parcelable
import com.prinelix.android.models.lesson.LessonPreview
import kotlinx.parcelize.Parcelize

/** The model that describes a preview for a quiz without the details of questions */
@Parcelize
data class QuestionQuizPreview(
  /** The unique ID of a quiz */
  val quizId: String,
  /** The name of a quiz */
  val name: String,
  /** The lesson that contains the quiz */
  val lesson: LessonPreview?,
) : Parcelable
