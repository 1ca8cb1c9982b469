/*
 * Converts the dislike-reason enum between its raw JSON string and its Kotlin entry, both when
 * reading responses and when writing requests.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackDislikeReasonsEnum

object AiResponseUserFeedbackDislikeReasonsEnum_ResponseAdapter :
    Adapter<AiResponseUserFeedbackDislikeReasonsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AiResponseUserFeedbackDislikeReasonsEnum {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan over the entries that looks for an exact, case-sensitive
    // rawValue match; a string with no match yields UNKNOWN__ instead of throwing.
    return AiResponseUserFeedbackDislikeReasonsEnum.entries.find { it.rawValue == rawValue } ?: AiResponseUserFeedbackDislikeReasonsEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AiResponseUserFeedbackDislikeReasonsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
