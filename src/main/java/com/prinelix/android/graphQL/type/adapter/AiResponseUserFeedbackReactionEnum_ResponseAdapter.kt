/*
 * Converts the feedback-reaction enum between its raw JSON string and its entry, and writes
 * rawValue back out unchanged.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum

object AiResponseUserFeedbackReactionEnum_ResponseAdapter :
    Adapter<AiResponseUserFeedbackReactionEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AiResponseUserFeedbackReactionEnum {
    val rawValue = reader.nextString()!!
    // Unlike the sibling enum adapters, this one hands matching to the enum's own fromRawValue, so
    // that function decides how an unmatched string is handled.
    return AiResponseUserFeedbackReactionEnum.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AiResponseUserFeedbackReactionEnum,
  ) {
    writer.value(value.rawValue)
  }
}
