/*
 * Models a server preview item as a GraphQL fragment. __typename names the concrete kind, and each
 * nullable onXPreview field holds that kind's own selection. The nested lesson and course classes
 * carry mostly ids, which are enough to locate the item. Numbered names like Course1 keep each
 * separately selected shape distinct.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CourseContentPreviewV2(
  val __typename: String,
  val onQuizPreview: OnQuizPreview?,
  val onVideoPreview: OnVideoPreview?,
  val onDrabeRexPreview: OnDrabeRexPreview?,
  val onQuestionPreview: OnQuestionPreview?,
  val onPracticeCenterPreview: OnPracticeCenterPreview?,
  val onExamSimulatorPreview: OnExamSimulatorPreview?,
) : Fragment.Data {
  data class OnQuizPreview(
    val id: String,
    val lesson: Lesson,
  )

  /**
   * A video preview is the only kind that points to its course directly, and its lessonV2 may be
   * null.
   */
  data class OnVideoPreview(
    val id: String,
    val lessonV2: LessonV2?,
    val course: Course1,
  )

  data class OnDrabeRexPreview(
    val id: String,
    val lesson: Lesson1,
  )

  data class OnQuestionPreview(
    val id: String,
    val course: Course3,
  )

  data class OnPracticeCenterPreview(
    val id: String,
    val lesson: Lesson2,
  )

  data class OnExamSimulatorPreview(
    val id: String,
    val lesson: Lesson3,
  )

  data class Lesson(
    val id: String,
    val course: Course,
  )

  data class LessonV2(
    val id: String,
  )

  data class Course1(
    val id: String,
  )

  data class Lesson1(
    val id: String,
    val course: Course2,
  )

  /**
   * Question previews are the only kind that select the course's name and englishName.
   */
  data class Course3(
    val id: String,
    val name: String,
    val englishName: String,
  )

  data class Lesson2(
    val id: String,
    val course: Course4,
  )

  /**
   * This lesson selects no id of its own, only its course.
   */
  data class Lesson3(
    val course: Course5,
  )

  data class Course(
    val id: String,
  )

  data class Course2(
    val id: String,
  )

  data class Course4(
    val id: String,
  )

  data class Course5(
    val id: String,
  )
}
