/*
 * Decodes and encodes QuestionType by its raw GraphQL string. An unmatched input string becomes
 * UNKNOWN__ and the original string is discarded, so decoding and then re-encoding need not give
 * back the input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuestionType

object QuestionType_ResponseAdapter : Adapter<QuestionType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionType {
        // Reading a JSON null fails here because of !!.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuestionType.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuestionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionType) {
        writer.value(value.rawValue)
    }
}
