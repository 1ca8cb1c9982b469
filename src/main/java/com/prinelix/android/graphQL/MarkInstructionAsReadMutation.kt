/*
 * Describes a GraphQL mutation that marks feature highlights as watched for the given
 * FeatureHighlightsMarkAsWatchedInput. b writes the single input variable, the adapter returned by
 * a decodes the reply into Data, and the companion constants supply the document, name and id. The
 * reply selects nothing but type names, so the result can only tell success apart from some other
 * outcome.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MarkInstructionAsReadMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.MarkInstructionAsReadMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.FeatureHighlightsMarkAsWatchedInput
import com.prinelix.android.graphQL.type.adapter.FeatureHighlightsMarkAsWatchedInput_InputAdapter

data class MarkInstructionAsReadMutation(
  val input: FeatureHighlightsMarkAsWatchedInput
) : Mutation<MarkInstructionAsReadMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = MarkInstructionAsReadMutation_ResponseAdapter.Data.obj(false)

  /**
   * The key written first has to match the $input variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    FeatureHighlightsMarkAsWatchedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = MarkInstructionAsReadMutationSelections.featureHighlightsSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "4d406c43ab115186ff36e95cf2052073a900056b87a6036d59bf04645588e7c8"

    const val OPERATION_DOCUMENT: String =
        "mutation MarkInstructionAsRead(${'$'}input: FeatureHighlightsMarkAsWatchedInput!) { featureHighlights { markAsWatched(input: ${'$'}input) { __typename ... on FeatureHighlightsMarkAsWatchedSuccess { __typename } } } }"

    const val OPERATION_NAME: String = "MarkInstructionAsRead"
  }

  data class Data(
    val featureHighlights: FeatureHighlights
  ) : Mutation.Data

  data class FeatureHighlights(
    val markAsWatched: MarkAsWatched?
  )

  /**
   * A non-null onFeatureHighlightsMarkAsWatchedSuccess means the server returned the success type;
   * otherwise only __typename names what came back.
   */
  data class MarkAsWatched(
    val __typename: String,
    val onFeatureHighlightsMarkAsWatchedSuccess: OnFeatureHighlightsMarkAsWatchedSuccess?
  )

  data class OnFeatureHighlightsMarkAsWatchedSuccess(
    val __typename: String
  )
}
