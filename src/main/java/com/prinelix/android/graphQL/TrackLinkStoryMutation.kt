/*
 * Describes a GraphQL mutation that reports a clicked link on a home story. It carries one
 * HomeStoriesTrackLinkClickedInput and serializes it in b. It exposes the document, identifier and
 * name constants through d, c and name. The nested Data, Home, Stories and TrackLinkClicked
 * classes mirror the response path home, stories, trackLinkClicked, where only __typename is
 * selected.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TrackLinkStoryMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TrackLinkStoryMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.HomeStoriesTrackLinkClickedInput
import com.prinelix.android.graphQL.type.adapter.HomeStoriesTrackLinkClickedInput_InputAdapter

data class TrackLinkStoryMutation(
  val input: HomeStoriesTrackLinkClickedInput
) : Mutation<TrackLinkStoryMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = TrackLinkStoryMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key "input" has to match the $input variable declared in OPERATION_DOCUMENT, or the
    // value will not bind to the mutation argument.
    writer.name("input")
    HomeStoriesTrackLinkClickedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = TrackLinkStoryMutationSelections.homeSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "b84fd42af69fed06539d595cc6be010415ada00a5db5f692f57839336675897d"

    const val OPERATION_DOCUMENT: String = "mutation TrackLinkStory(\$input: HomeStoriesTrackLinkClickedInput!) { home { stories { trackLinkClicked(input: \$input) { __typename } } } }"

    const val OPERATION_NAME: String = "TrackLinkStory"
  }

  data class Data(
    val home: Home
  ) : Mutation.Data

  data class Home(
    val stories: Stories
  )

  data class Stories(
    val trackLinkClicked: TrackLinkClicked?
  )

  data class TrackLinkClicked(
    val __typename: String
  )
}
