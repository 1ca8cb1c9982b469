/*
 * Writes SmartCalculateInput as GraphQL request JSON: code as a string, then score through an
 * adapter from Adapters. Decoding always throws. Only name/value pairs are emitted, so the caller
 * must open and close the surrounding object.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SmartCalculateInput

object SmartCalculateInput_InputAdapter : Adapter<SmartCalculateInput> {

    // Input types are only ever written, never read back
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartCalculateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmartCalculateInput) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("score")
        // score goes through a different adapter from code. As with every field here, its name
        // must be written first.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
}
