/*
 * Serializes HomeStoriesTrackLinkClickedInput as a lone required id key. Any attempt to parse it
 * from JSON throws IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HomeStoriesTrackLinkClickedInput

object HomeStoriesTrackLinkClickedInput_InputAdapter : Adapter<HomeStoriesTrackLinkClickedInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStoriesTrackLinkClickedInput) {
        with(writer) {
            // The id key is written unconditionally, so every call adds exactly one entry to the
            // open object, with StringAdapter producing its value.
            name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStoriesTrackLinkClickedInput {
        throw IllegalStateException("Input type used in output position")
    }
}
