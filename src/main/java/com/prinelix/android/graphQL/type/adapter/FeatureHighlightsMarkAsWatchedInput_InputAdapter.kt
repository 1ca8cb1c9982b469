/*
 * Turns a FeatureHighlightsMarkAsWatchedInput into a JSON request object with a single required id
 * key. Parsing throws IllegalStateException because the type only serves as input, never as
 * response data.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FeatureHighlightsMarkAsWatchedInput

object FeatureHighlightsMarkAsWatchedInput_InputAdapter : Adapter<FeatureHighlightsMarkAsWatchedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureHighlightsMarkAsWatchedInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureHighlightsMarkAsWatchedInput,
  ) {
    writer.name("id")
    // id is written on every call; it is not Optional, so it can never be left out.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
