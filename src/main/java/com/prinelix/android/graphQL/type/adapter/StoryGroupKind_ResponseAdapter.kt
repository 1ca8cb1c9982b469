/*
 * Turns StoryGroupKind into its raw string and back. The class has no fields, so any instance
 * behaves the same as another.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StoryGroupKind

object StoryGroupKind_ResponseAdapter : Adapter<StoryGroupKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoryGroupKind {
    val rawValue = reader.nextString()!!
    // If two entries shared a rawValue, only the earlier one could ever be returned. A string that
    // matches no entry gives UNKNOWN__.
    return StoryGroupKind.entries.find { it.rawValue == rawValue } ?:
        StoryGroupKind.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoryGroupKind
  ) {
    writer.value(value.rawValue)
  }
}
