/*
 * Reads a LearningTrackEnum from the raw string in a response and writes an entry back as its
 * rawValue, with each direction a single string operation.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LearningTrackEnum

object LearningTrackEnum_ResponseAdapter : Adapter<LearningTrackEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LearningTrackEnum {
    // The value must be a non-null string, or the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    // Any unrecognised string, compared by exact equality, yields UNKNOWN__, so parsing does not
    // fail on it.
    return LearningTrackEnum.entries.find { it.rawValue == rawValue } ?:
        LearningTrackEnum.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      LearningTrackEnum) {
    writer.value(value.rawValue)
  }
}
