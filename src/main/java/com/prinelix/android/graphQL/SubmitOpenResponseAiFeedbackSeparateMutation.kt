/*
 * Describes one GraphQL mutation that sends a CourseQuestionSubmitOpenAiAnswerFeedbackInput and
 * reads back the user reaction stored on the answer. The input goes out through b and the response
 * is parsed with the adapter from a. The nested data classes mirror the selection set in
 * OPERATION_DOCUMENT, so a change to that text must be matched in these classes and in the
 * generated adapters.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenResponseAiFeedbackSeparateMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitOpenResponseAiFeedbackSeparateMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerFeedbackInput
import com.prinelix.android.graphQL.type.adapter.CourseQuestionSubmitOpenAiAnswerFeedbackInput_InputAdapter

data class SubmitOpenResponseAiFeedbackSeparateMutation(
  val input: CourseQuestionSubmitOpenAiAnswerFeedbackInput
) : Mutation<SubmitOpenResponseAiFeedbackSeparateMutation.Data> {
  /**
   * Returns a fixed string literal that is not computed from OPERATION_DOCUMENT, so editing the
   * document leaves this value unchanged.
   */
  override fun id(): String =
      "ee2322e793feb2a28a18b63972be7a13864dbb1fc76040c2066af26df88df009"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitOpenResponseAiFeedbackSeparateMutationSelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Calls m with the name input, matching $input in OPERATION_DOCUMENT, then passes the writer,
   * the scalar adapters and input to the wrapped input adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("input")
    CourseQuestionSubmitOpenAiAnswerFeedbackInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  override fun adapter(): ObjectAdapter<Data> =
      SubmitOpenResponseAiFeedbackSeparateMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val question: Question
  )

  data class Question(
    val submitOpenAiAnswerFeedback: SubmitOpenAiAnswerFeedback?
  )

  /**
   * __typename holds the concrete result type. The success field is filled only when that type
   * matches the CourseQuestionSubmitOpenAiAnswerFeedbackSuccess inline fragment and is null for
   * any other type.
   */
  data class SubmitOpenAiAnswerFeedback(
    val __typename: String,
    val onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess:
        OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess?
  )

  data class OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess(
    val answer: Answer
  )

  data class Answer(
    val userReaction: AiResponseUserFeedbackReactionEnum?
  )

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation SubmitOpenResponseAiFeedbackSeparateMutation(${'$'}input: CourseQuestionSubmitOpenAiAnswerFeedbackInput!) { course { question { submitOpenAiAnswerFeedback(input: ${'$'}input) { __typename ... on CourseQuestionSubmitOpenAiAnswerFeedbackSuccess { answer { userReaction } } } } } }"

    const val OPERATION_NAME: String = "SubmitOpenResponseAiFeedbackSeparateMutation"
  }
}
