/*
 * Writes QuestionComplexAnswerInput as GraphQL request JSON with two string fields, id then text.
 * Decoding always throws, and toJson emits only name/value pairs with no beginObject or endObject,
 * so the caller must open the surrounding JSON object before the call and close it after.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuestionComplexAnswerInput

object QuestionComplexAnswerInput_InputAdapter : Adapter<QuestionComplexAnswerInput> {

    // Input types are only ever written, never read back
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionComplexAnswerInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionComplexAnswerInput) {
        writer.name("id")
        // The one StringAdapter reference serves both fields, and each name() call is paired with
        // exactly one value write, as JsonWriter requires.
        val adapter: Adapter<String> = StringAdapter
        adapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        adapter.toJson(writer, customScalarAdapters, value.text)
    }
}
