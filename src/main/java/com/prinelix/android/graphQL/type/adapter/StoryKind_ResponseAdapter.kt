/*
 * Decodes StoryKind from a raw string and encodes it back to that string.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StoryKind

object StoryKind_ResponseAdapter : Adapter<StoryKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryKind {
    val rawValue = reader.nextString()!!
    // The lookup is linear in the number of entries and compares whole strings, so "a" and "A"
    // count as different values. A miss falls back to UNKNOWN__.
    return StoryKind.entries.find { it.rawValue == rawValue } ?: StoryKind.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoryKind
  ) {
    writer.value(value.rawValue)
  }
}
