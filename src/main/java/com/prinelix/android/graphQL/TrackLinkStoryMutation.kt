/*
 * Describes a GraphQL mutation that reports a clicked link on a home story. It carries one
 * HomeStoriesTrackLinkClickedInput and serializes it in b. It exposes the document, identifier and
 * name constants through d, c and name. The nested Data, Home, Stories and TrackLinkClicked
 * classes mirror the response path home, stories, trackLinkClicked, where only __typename is
 * selected.
 */
package com.prinelix.android.graphQL

import com.apollographql.apollo.api.Adapters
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
  override fun a(): ObjectAdapter<Data> = Adapters.b(TrackLinkStoryMutation_ResponseAdapter.Data.INSTANCE, false)

  override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key "input" has to match the $input variable declared in OPERATION_DOCUMENT, or the
    // value will not bind to the mutation argument.
    writer.m("input")
    Adapters.b(HomeStoriesTrackLinkClickedInput_InputAdapter.instance, false).a(writer, customScalarAdapters, input)
  }

  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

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
