/*
 * Describes the StartVideo GraphQL mutation. It carries a single CourseLessonVideoOpenInput
 * variable, writes it in b, and maps the reply through course → lesson → video → open. The
 * selection asks only for __typename, so the response confirms the call without returning any
 * data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StartVideoMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StartVideoMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonVideoOpenInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonVideoOpenInput_InputAdapter

class StartVideoMutation(
  val input: CourseLessonVideoOpenInput,
) : Mutation<StartVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = StartVideoMutationSelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The name "input" must match the $input variable declared in OPERATION_DOCUMENT.
    CourseLessonVideoOpenInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): ObjectAdapter<Data> = StartVideoMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is StartVideoMutation -> false
    input != other.input -> false
    else -> true
  }

  /**
   * With one field the hash is just input's hash, which keeps it consistent with equals, since
   * equals compares only input.
   */
  override fun hashCode(): Int {
    val result = input.hashCode()
    return result
  }

  override fun toString(): String = "StartVideoMutation(input=$input)"

  companion object {
    val OPERATION_ID: String = "e52abd82682e40509930618a042dfa772c46b5d3d891b844eb0936a524fe98b3"

    val OPERATION_DOCUMENT: String = "mutation StartVideo(${'$'}input: CourseLessonVideoOpenInput!) { course { lesson { video { open(input: ${'$'}input) { __typename } } } } }"

    val OPERATION_NAME: String = "StartVideo"
  }

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson,
  )

  data class Lesson(
    val video: Video,
  )

  /**
   * open is nullable, so a null here means the server returned no object for the call.
   */
  data class Video(
    val open: Open?,
  )

  data class Open(
    val __typename: String,
  )
}
