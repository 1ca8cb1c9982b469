/*
 * Reads and writes QuizPassingSourceEnum as its GraphQL string. Decoding compares the input with
 * each entry's rawValue in declaration order and uses UNKNOWN__ if nothing matches. Encoding
 * writes rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuizPassingSourceEnum

object QuizPassingSourceEnum_ResponseAdapter : Adapter<QuizPassingSourceEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizPassingSourceEnum {
        // A JSON null is rejected by !! before the lookup runs.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuizPassingSourceEnum.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuizPassingSourceEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizPassingSourceEnum) {
        writer.value(value.rawValue)
    }
}
