/*
 * Serializes the single required storyId of HomePersonalQuizStartByStoryInput through StringAdapter.
 * Deserializing is rejected, because input types are only sent and never read back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HomePersonalQuizStartByStoryInput

object HomePersonalQuizStartByStoryInput_InputAdapter : Adapter<HomePersonalQuizStartByStoryInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePersonalQuizStartByStoryInput) {
        with(writer) {
            // Only a name/value pair is written here. The caller must already have begun the
            // enclosing JSON object and must end it afterwards.
            name("storyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.storyId)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePersonalQuizStartByStoryInput {
        throw IllegalStateException("Input type used in output position")
    }
}
