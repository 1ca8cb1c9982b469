/*
 * Maps StorySubtypeV3 to and from its raw string form in GraphQL JSON.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.StorySubtypeV3

object StorySubtypeV3_ResponseAdapter : Adapter<StorySubtypeV3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StorySubtypeV3 {
    val rawValue = reader.nextString()!!
    // Falls back to UNKNOWN__ instead of failing when the string matches no entry, so decoding
    // does not break on an unrecognised subtype.
    return StorySubtypeV3.entries.find { it.rawValue == rawValue } ?:
        StorySubtypeV3.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorySubtypeV3
  ) {
    // The written form is the entry's rawValue, the same key that fromJson matches on.
    writer.value(value.rawValue)
  }
}
