/*
 * Converts QuestionProgressStatus to and from its raw GraphQL string. Decoding scans the enum
 * entries for an equal rawValue and falls back to UNKNOWN__, so a value the enum lacks still
 * parses. Encoding writes the entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuestionProgressStatus

object QuestionProgressStatus_ResponseAdapter : Adapter<QuestionProgressStatus> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionProgressStatus {
        // A JSON null here fails at !!, so this adapter fits only non-null positions.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuestionProgressStatus.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuestionProgressStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionProgressStatus) {
        writer.value(value.rawValue)
    }
}
