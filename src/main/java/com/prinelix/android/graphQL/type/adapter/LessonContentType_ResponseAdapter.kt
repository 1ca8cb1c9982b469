/*
 * Maps LessonContentType to and from its raw GraphQL string. Reading finds the entry whose
 * rawValue equals the string, falling back to UNKNOWN__; writing emits rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LessonContentType

object LessonContentType_ResponseAdapter : Adapter<LessonContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LessonContentType {
    // A null from nextString fails the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return LessonContentType.entries.find { it.rawValue == rawValue } ?:
        LessonContentType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      LessonContentType) {
    writer.value(value.rawValue)
  }
}
