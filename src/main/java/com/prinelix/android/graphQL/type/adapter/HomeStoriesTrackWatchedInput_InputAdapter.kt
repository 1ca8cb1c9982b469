/*
 * Writes the required id of HomeStoriesTrackWatchedInput into the current JSON object and rejects
 * reading, in the same shape as the link-click input adapter.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HomeStoriesTrackWatchedInput

object HomeStoriesTrackWatchedInput_InputAdapter : Adapter<HomeStoriesTrackWatchedInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStoriesTrackWatchedInput) {
        with(writer) {
            // No beginObject or endObject happens here, so the state the writer is already in
            // decides where this pair lands.
            name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStoriesTrackWatchedInput {
        throw IllegalStateException("Input type used in output position")
    }
}
