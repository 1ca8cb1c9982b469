/*
 * Converts video feedback reason values between GraphQL strings and the enum. Because it is an
 * object, one shared instance serves every caller.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.VideoFeedbackReasonEnum

object VideoFeedbackReasonEnum_ResponseAdapter : Adapter<VideoFeedbackReasonEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoFeedbackReasonEnum {
    val rawValue = reader.nextString()!!
    // An exact rawValue match picks the entry, and any other string becomes UNKNOWN__. A JSON null
    // throws at !! before that.
    return VideoFeedbackReasonEnum.entries.find { it.rawValue == rawValue } ?: VideoFeedbackReasonEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoFeedbackReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
