/*
 * Turns QuizPassingQuestionStatus into its raw GraphQL string and back. When decoding, an exact
 * rawValue match picks the entry and anything else yields UNKNOWN__; when encoding, the entry's
 * rawValue is written unchanged.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object QuizPassingQuestionStatus_ResponseAdapter : Adapter<QuizPassingQuestionStatus> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizPassingQuestionStatus {
        // A null token throws at !!, so callers must not route nullable values straight to this
        // adapter.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuizPassingQuestionStatus.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuizPassingQuestionStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizPassingQuestionStatus) {
        writer.value(value.rawValue)
    }
}
