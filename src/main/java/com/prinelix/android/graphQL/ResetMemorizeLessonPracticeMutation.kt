/*
 * Describes a GraphQL mutation that resets a lesson's memorization card answers. The constructor
 * holds the input, b writes it as the operation's single variable, and d supplies the operation
 * text. a wraps the response adapter that fills Data, Course, Lesson and ResetMemoCardAnswers,
 * which mirror the selection one level each, so a result is read as
 * course.lesson.resetMemoCardAnswers.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ResetMemorizeLessonPracticeMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ResetMemorizeLessonPracticeMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonResetMemoCardAnswersInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonResetMemoCardAnswersInput_InputAdapter

data class ResetMemorizeLessonPracticeMutation(
  val input: CourseLessonResetMemoCardAnswersInput
) : Mutation<ResetMemorizeLessonPracticeMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ResetMemorizeLessonPracticeMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The key is passed first and the value right after, so the key has to match the $input
    // variable declared in the text that d returns.
    CourseLessonResetMemoCardAnswersInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = "81bb8bc92d06448e03287671a86131a6fddd40293161723221bcef8c31f74263"

  override fun document(): String = "mutation ResetMemorizeLessonPractice(\$input: CourseLessonResetMemoCardAnswersInput!) { course { lesson { resetMemoCardAnswers(input: \$input) { __typename } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ResetMemorizeLessonPracticeMutationSelections.courseFieldSelections)
  .build()

  override fun name(): String = "ResetMemorizeLessonPractice"

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson
  )

  data class Lesson(
    val resetMemoCardAnswers: ResetMemoCardAnswers?
  )

  data class ResetMemoCardAnswers(
    val typename: String
  ) {
    override fun toString(): String = "ResetMemoCardAnswers(__typename=$typename)"
  }

  companion object
}
