/*
 * Holds a LinkedContent result: __typename names the concrete type, and the nullable onQuizPreview
 * and onExamSimulatorPreview carry type-specific fields, each linking to a lesson and that
 * lesson's course id.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment: LinkedContent
 */
data class LinkedContent(
  val __typename: String,
  val onQuizPreview: OnQuizPreview?,
  val onExamSimulatorPreview: OnExamSimulatorPreview?
) : Fragment.Data {
  data class OnQuizPreview(
    val id: String,
    val name: String,
    val lesson: Lesson
  )

  data class OnExamSimulatorPreview(
    val id: String,
    val lesson: Lesson1
  )

  data class Lesson(
    val id: String,
    val name: String,
    val course: Course
  )

  data class Lesson1(
    val id: String,
    val name: String,
    val course: Course1
  )

  data class Course(
    val id: String
  )

  data class Course1(
    val id: String
  )
}
