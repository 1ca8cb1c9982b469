/*
 * Writes the required id and type of LearningContentInput into the open JSON object, and rejects
 * reading because it is a request-only type.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LearningContentInput

object LearningContentInput_InputAdapter : Adapter<LearningContentInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningContentInput) {
        with(writer) {
            name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            name("type")
            // type is written straight from its rawValue rather than through an enum adapter, so
            // the server receives exactly that string.
            writer.value(value.type.rawValue)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningContentInput {
        throw IllegalStateException("Input type used in output position")
    }
}
