/*
 * Converts LessonProgressStatus to and from raw strings. The reading logic lives in the companion
 * fromJson, and the instance method forwards to it, so both paths decode identically. toJson
 * writes rawValue directly.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LessonProgressStatus

object LessonProgressStatus_ResponseAdapter : Adapter<LessonProgressStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LessonProgressStatus = LessonProgressStatus_ResponseAdapter.fromJson(reader,
      customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LessonProgressStatus,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonProgressStatus {
      // A null string fails the !! with NullPointerException.
      val rawValue = reader.nextString()!!
      // The first entry whose rawValue equals the string wins, and an unrecognised string yields
      // UNKNOWN__ instead of an error.
      return LessonProgressStatus.entries.find { it.rawValue == rawValue } ?:
          LessonProgressStatus.UNKNOWN__
    }
  }
}
