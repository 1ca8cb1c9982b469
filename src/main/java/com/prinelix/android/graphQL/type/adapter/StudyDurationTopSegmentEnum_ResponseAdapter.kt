/*
 * Converts StudyDurationTopSegmentEnum to and from its raw string. The class holds no fields, so
 * every instance acts alike.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StudyDurationTopSegmentEnum

object StudyDurationTopSegmentEnum_ResponseAdapter : Adapter<StudyDurationTopSegmentEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StudyDurationTopSegmentEnum {
    val rawValue = reader.nextString()!!
    // Looks through the entries in declaration order. A string that equals no rawValue gives
    // UNKNOWN__, so callers must treat that entry as an unrecognised segment rather than a real
    // one.
    return StudyDurationTopSegmentEnum.entries.find { it.rawValue == rawValue } ?:
        StudyDurationTopSegmentEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StudyDurationTopSegmentEnum
  ) {
    writer.value(value.rawValue)
  }
}
