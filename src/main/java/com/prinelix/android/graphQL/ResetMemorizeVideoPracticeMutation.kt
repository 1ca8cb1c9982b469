/*
 * Describes a GraphQL mutation that resets the memorization practice of a lesson video. It follows
 * the same steps as the lesson-card reset: b writes the input under the variable name input, d
 * holds the operation text, and a wraps the response adapter. The result is nested five levels,
 * course.lesson.video.practice.resetMemorizePractice, with one data class per level of the
 * selection. Only the innermost object is optional.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ResetMemorizeVideoPracticeMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ResetMemorizeVideoPracticeMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonVideoPracticeResetMemorizePracticeInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonVideoPracticeResetMemorizePracticeInput_InputAdapter

data class ResetMemorizeVideoPracticeMutation(
  val input: CourseLessonVideoPracticeResetMemorizePracticeInput
) : Mutation<ResetMemorizeVideoPracticeMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ResetMemorizeVideoPracticeMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The string "input" handed to writer.m must equal the $input variable name in the text from
    // d, or the value would not be bound to the declared variable.
    CourseLessonVideoPracticeResetMemorizePracticeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = "1effe5204c3a1ffdf84d1e761bf33486ea8ba96c8e9a24f96e65d98485dcaaf2"

  /**
   * The nesting course, lesson, video and practice in this text matches the chain of data classes
   * below, so a change to the selection needs matching changes to those classes and to the
   * response adapter.
   */
  override fun document(): String =
  "mutation ResetMemorizeVideoPractice(\$input: CourseLessonVideoPracticeResetMemorizePracticeInput!) { course { lesson { video { practice { resetMemorizePractice(input: \$input) { __typename } } } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ResetMemorizeVideoPracticeMutationSelections.courseFieldSelections)
  .build()

  override fun name(): String = "ResetMemorizeVideoPractice"

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson
  )

  data class Lesson(
    val video: Video
  )

  data class Video(
    val practice: Practice
  )

  data class Practice(
    val resetMemorizePractice: ResetMemorizePractice?
  )

  data class ResetMemorizePractice(
    val typename: String
  ) {
    override fun toString(): String = "ResetMemorizePractice(__typename=$typename)"
  }

  companion object
}
