/*
 * Maps FeedbackReasonEnum to and from its raw JSON string. Reading matches the string against each
 * entry's rawValue, and writing emits rawValue back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FeedbackReasonEnum

object FeedbackReasonEnum_ResponseAdapter : Adapter<FeedbackReasonEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackReasonEnum {
    val rawValue = reader.nextString()
    // A string with no matching entry maps to UNKNOWN__ instead of throwing.
    return FeedbackReasonEnum.entries.find { it.rawValue == rawValue } ?: FeedbackReasonEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
