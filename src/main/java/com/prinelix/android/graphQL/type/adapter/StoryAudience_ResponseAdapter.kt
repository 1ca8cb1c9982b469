/*
 * Reads and writes StoryAudience as its raw string through a single shared object that keeps no
 * state between calls.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StoryAudience

object StoryAudience_ResponseAdapter : Adapter<StoryAudience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoryAudience {
    val rawValue = reader.nextString()!!
    // Scans the entries in declaration order and returns UNKNOWN__ when nothing matches, so an
    // unfamiliar audience string never throws in this lookup.
    return StoryAudience.entries.find { it.rawValue == rawValue } ?: StoryAudience.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoryAudience
  ) {
    // Only the entry's rawValue is passed on, and no other part of the entry is serialized.
    writer.value(value.rawValue)
  }
}
