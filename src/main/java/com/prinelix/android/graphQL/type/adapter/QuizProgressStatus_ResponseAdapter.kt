/*
 * Serializes QuizProgressStatus by its raw string. fromJson maps an input string to the entry with
 * the same rawValue, or to UNKNOWN__ if the string is unmatched, and toJson writes the entry's
 * rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuizProgressStatus

object QuizProgressStatus_ResponseAdapter : Adapter<QuizProgressStatus> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizProgressStatus {
        // The value must be a non-null string; a null throws at !!.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuizProgressStatus.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuizProgressStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizProgressStatus) {
        writer.value(value.rawValue)
    }
}
