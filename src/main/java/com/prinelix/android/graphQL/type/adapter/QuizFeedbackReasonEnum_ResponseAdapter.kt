/*
 * Translates QuizFeedbackReasonEnum between the enum and its raw GraphQL string. fromJson does a
 * linear search over entries by rawValue, returning UNKNOWN__ on no match, and toJson emits the
 * chosen entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QuizFeedbackReasonEnum

object QuizFeedbackReasonEnum_ResponseAdapter : Adapter<QuizFeedbackReasonEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizFeedbackReasonEnum {
        // !! turns a JSON null into an exception, so only a non-null string gets as far as the
        // lookup.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return QuizFeedbackReasonEnum.entries.firstOrNull { it.rawValue == rawValue }
            ?: QuizFeedbackReasonEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizFeedbackReasonEnum) {
        writer.value(value.rawValue)
    }
}
