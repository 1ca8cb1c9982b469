/*
 * Describes the SubmitAnswerMemoCard mutation. b() writes the single SubmitAnswerMemoCardInput
 * under the input variable. The adapter from a() reads the reply at course.memoCard.submitAnswer
 * into the nested Data classes. For the returned card only __typename is requested, so the result
 * shows which outcome type came back, not the card's contents.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitAnswerMemoCardMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SubmitAnswerMemoCardMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.SubmitAnswerMemoCardInput
import com.prinelix.android.graphQL.type.adapter.SubmitAnswerMemoCardInput_InputAdapter

data class SubmitAnswerMemoCardMutation(
  val input: SubmitAnswerMemoCardInput
) : Mutation<SubmitAnswerMemoCardMutation.Data> {
  // Operation id
  override fun id(): String = "8319879fa63558cd803f282278de6028f4210240afa9d3885403cdd191ecbd18"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitAnswerMemoCardMutationSelections.courseSelections)
  .build()


  override fun name(): String = "SubmitAnswerMemoCard"

  // Operation document
  override fun document(): String =
      "mutation SubmitAnswerMemoCard(\$input: SubmitAnswerMemoCardInput!) { course { memoCard { submitAnswer(input: \$input) { __typename ... on SubmitAnswerMemoCardSuccess { memoCard { __typename } } } } } }"

  // Response adapter
  override fun adapter(): ObjectAdapter<Data> = SubmitAnswerMemoCardMutation_ResponseAdapter.Data.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The input object is written by SubmitAnswerMemoCardInput_InputAdapter under the key that
    // matches $input in d().
    SubmitAnswerMemoCardInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  companion object

  data class Data(
    val course: Course
  ) : com.apollographql.apollo.api.Mutation.Data

  data class Course(
    val memoCard: MemoCard
  )

  /**
   * submitAnswer is nullable, so callers must handle a reply with no result.
   */
  data class MemoCard(
    val submitAnswer: SubmitAnswer?
  )

  /**
   * onSubmitAnswerMemoCardSuccess is set only when __typename is SubmitAnswerMemoCardSuccess. For
   * any other result type it is null and only __typename is filled.
   */
  data class SubmitAnswer(
    val __typename: String,
    val onSubmitAnswerMemoCardSuccess: OnSubmitAnswerMemoCardSuccess?
  )

  data class OnSubmitAnswerMemoCardSuccess(
    val memoCard: MemoCard1
  )

  /**
   * Named MemoCard1 to avoid clashing with the outer MemoCard class. It holds only __typename
   * because nothing else is selected.
   */
  data class MemoCard1(
    val __typename: String
  )
}
