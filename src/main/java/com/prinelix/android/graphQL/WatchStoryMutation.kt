/*
 * Defines the WatchStory GraphQL mutation, which sends one HomeStoriesTrackWatchedInput to
 * home.stories.trackWatched. The response carries back only the __typename of the result. b()
 * writes the single input variable through its generated input adapter, and
 * WatchStoryMutation_ResponseAdapter builds the result: Data holds Home, Home holds Stories, and
 * Stories holds TrackWatched. equals and hashCode depend only on the input, so two mutations with
 * equal inputs are equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.WatchStoryMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.WatchStoryMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.HomeStoriesTrackWatchedInput
import com.prinelix.android.graphQL.type.adapter.HomeStoriesTrackWatchedInput_InputAdapter

class WatchStoryMutation(
  val input: HomeStoriesTrackWatchedInput,
) : Mutation<WatchStoryMutation.Data> {
  // Response adapter
  public

  override fun adapter(): ObjectAdapter<Data> = WatchStoryMutation_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  public 
  /**
   * Writes exactly one key, input, which is always present because the document declares it
   * non-null. The input object is passed through HomeStoriesTrackWatchedInput_InputAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    HomeStoriesTrackWatchedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  // Operation id
  public 
  override fun id(): String {
    return OPERATION_ID
  }

  // Operation document
  public 
  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public 
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = WatchStoryMutationSelections.homeSelections)
  .build()

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WatchStoryMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "WatchStoryMutation(input=$input)"

  /**
   * trackWatched is nullable, so a response with a null result still parses. Callers must check it
   * before use.
   */
  class Stories(
    val trackWatched: TrackWatched?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stories) return false
      if (trackWatched != other.trackWatched) return false
      return true
    }

    override fun hashCode(): Int = trackWatched.hashCode()

    override fun toString(): String = "Stories(trackWatched=$trackWatched)"
  }

  class Home(
    val stories: Stories,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Home) return false
      if (stories != other.stories) return false
      return true
    }

    override fun hashCode(): Int = stories.hashCode()

    override fun toString(): String = "Home(stories=$stories)"
  }

  /**
   * Only __typename is selected, so a non-null TrackWatched carries no fields beyond that name.
   */
  class TrackWatched(
    val __typename: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TrackWatched) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String = "TrackWatched(__typename=$__typename)"
  }

  /**
   * Root of the result. home is non-null, as is home.stories.
   */
  class Data(
    val home: Home,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (home != other.home) return false
      return true
    }

    override fun hashCode(): Int = home.hashCode()

    override fun toString(): String = "Data(home=$home)"
  }

  companion object {
    const val OPERATION_ID: String =
        "1d6a92149dcf1605d1372a3756adeb28bc5a99e6816dd787a51a63cd4ae3d58d"

    /**
     * The ${'$'} escape produces the literal $input in the mutation text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation WatchStory(${'$'}input: HomeStoriesTrackWatchedInput!) { home { stories { trackWatched(input: ${'$'}input) { __typename } } } }"

    const val OPERATION_NAME: String = "WatchStory"
  }
}
