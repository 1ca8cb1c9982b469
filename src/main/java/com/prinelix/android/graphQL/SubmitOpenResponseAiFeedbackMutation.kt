/*
 * Declares an Apollo GraphQL mutation that sends a user's reaction to an AI-generated open-answer
 * result and reads back the stored reaction. Its single variable, input, is written by b() under
 * the name the document declares. a() supplies the adapter that parses the reply into Data →
 * Course → QuizPassing → SubmitOpenAiAnswerFeedback.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenResponseAiFeedbackMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitOpenResponseAiFeedbackMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerFeedbackInput
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitOpenAiAnswerFeedbackInput_InputAdapter

data class SubmitOpenResponseAiFeedbackMutation(
  val input: CourseQuizPassingSubmitOpenAiAnswerFeedbackInput
) : Mutation<SubmitOpenResponseAiFeedbackMutation.Data> {
  /**
   * The generated response adapter parses the reply into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = SubmitOpenResponseAiFeedbackMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    jsonWriter.name("input")
    // The key "input" must match $input in OPERATION_DOCUMENT.
    CourseQuizPassingSubmitOpenAiAnswerFeedbackInput_InputAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenResponseAiFeedbackMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "SubmitOpenResponseAiFeedbackMutation(input=$input)"

  /**
   * Consistent with equals, which compares only input.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitOpenResponseAiFeedbackMutation) return false
    if (input != other.input) return false
    return true
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val quizPassing: QuizPassing
  )

  /**
   * submitOpenAiAnswerFeedback is nullable, so a reply may carry no feedback result.
   */
  data class QuizPassing(
    val submitOpenAiAnswerFeedback: SubmitOpenAiAnswerFeedback?
  )

  /**
   * Only the CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess inline fragment is selected, so
   * for any other returned type the success field is null and only __typename is set.
   */
  data class SubmitOpenAiAnswerFeedback(
    val __typename: String,
    val onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess: OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess?
  )

  data class OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess(
    val answer: Answer
  )

  /**
   * userReaction is nullable, so a success reply may still carry no reaction value.
   */
  data class Answer(
    val userReaction: AiResponseUserFeedbackReactionEnum?
  )

  companion object {
    /**
     * The reply selects only answer.userReaction, so a caller needing more fields must extend this
     * string and the matching data classes together.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenResponseAiFeedbackMutation(\$input: CourseQuizPassingSubmitOpenAiAnswerFeedbackInput!) { course { quizPassing { submitOpenAiAnswerFeedback(input: \$input) { __typename ... on CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess { answer { userReaction } } } } } }"

    /**
     * c() returns this value as the operation's id.
     */
    const val OPERATION_ID: String =
        "293b63f62935749870543ce4ae3ebf8761c04929d95c99b5aaf542ff02403641"

    const val OPERATION_NAME: String = "SubmitOpenResponseAiFeedbackMutation"
  }
}
