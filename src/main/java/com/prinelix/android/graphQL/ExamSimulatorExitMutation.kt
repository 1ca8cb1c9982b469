/*
 * Describes a GraphQL mutation that exits a course quiz passing, sending one input object and
 * selecting only the __typename of the result. The adapter from a parses the reply into Data, then
 * course, quizPassing and a nullable exit, so a caller can only tell whether an exit object came
 * back.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ExamSimulatorExitMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ExamSimulatorExitMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseQuizPassingExitInput
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingExitInput_InputAdapter

class ExamSimulatorExitMutation(
  val input: CourseQuizPassingExitInput,
) : Mutation<ExamSimulatorExitMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ExamSimulatorExitMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExamSimulatorExitMutation) return false

    if (input != other.input) return false
    return true
  }

  /**
   * The hash depends only on input.passingId, so mutations whose inputs differ elsewhere share a
   * hash but still compare unequal in equals.
   */
  override fun hashCode(): Int {
    var result = input.passingId.hashCode()
    return result
  }

  override fun toString(): String = "ExamSimulatorExitMutation(input=$input)"

  override fun document(): String =
      "mutation ExamSimulatorExit(\$input: CourseQuizPassingExitInput!) { course { quizPassing { exit(input: \$input) { __typename } } } }"

  override fun id(): String = "4ef124cc8609c53a044c70f7b365627037ca51d953a3985fd08b2748b378aee7"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ExamSimulatorExitMutationSelections.courseSelections)
  .build()

  override fun name(): String = "ExamSimulatorExit"

  /**
   * Only the input variable is written, matching the single $input the query declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuizPassingExitInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  companion object

  data class Data(
    public val course: Course,
  ) : Mutation.Data

  data class Course(
    public val quizPassing: QuizPassing,
  )

  data class QuizPassing(
    public val exit: Exit?,
  )

  /**
   * Only __typename is selected, so this carries no data beyond the returned type's name.
   */
  data class Exit(
    public val __typename: String,
  )
}
