/*
 * Converts LessonProgressStatus to and from raw strings: fromJson matches rawValue, toJson
 * writes rawValue directly.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LessonProgressStatus

object LessonProgressStatus_ResponseAdapter : Adapter<LessonProgressStatus> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LessonProgressStatus,
  ) {
    writer.value(value.rawValue)
  }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonProgressStatus {
      // A null string fails the !! with NullPointerException.
      val rawValue = reader.nextString()!!
      // The first entry whose rawValue equals the string wins, and an unrecognised string yields
      // UNKNOWN__ instead of an error.
      return LessonProgressStatus.entries.find { it.rawValue == rawValue } ?:
          LessonProgressStatus.UNKNOWN__
    }
}
