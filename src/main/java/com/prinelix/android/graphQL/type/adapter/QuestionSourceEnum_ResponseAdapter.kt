/*
 * Maps QuestionSourceEnum to and from its GraphQL string. fromJson returns the first entry whose
 * rawValue equals the input string, or UNKNOWN__ when none does, and toJson writes rawValue back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuestionSourceEnum

object QuestionSourceEnum_ResponseAdapter : Adapter<QuestionSourceEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionSourceEnum {
        // The !! means a JSON null throws rather than decoding to any entry.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuestionSourceEnum.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuestionSourceEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionSourceEnum) {
        writer.value(value.rawValue)
    }
}
