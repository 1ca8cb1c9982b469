/*
 * Singleton adapter that decodes DrabeRexFeedbackReasonEnum from its raw GraphQL string and
 * encodes it back as rawValue. It keeps no state, so one instance can be shared across all calls.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.DrabeRexFeedbackReasonEnum

object DrabeRexFeedbackReasonEnum_ResponseAdapter :
    Adapter<DrabeRexFeedbackReasonEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DrabeRexFeedbackReasonEnum {
    // If nextString yields null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    // Matching uses exact string equality on rawValue, and anything else, including case variants,
    // resolves to UNKNOWN__.
    return DrabeRexFeedbackReasonEnum.entries.find { it.rawValue == rawValue } ?:
        DrabeRexFeedbackReasonEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrabeRexFeedbackReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
