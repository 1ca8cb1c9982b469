/*
 * Translates ContentBookmarkLinkedContentType between enum constants and the raw strings used in
 * GraphQL JSON. Reading and writing are both done inline.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentBookmarkLinkedContentType

object ContentBookmarkLinkedContentType_ResponseAdapter : Adapter<ContentBookmarkLinkedContentType>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBookmarkLinkedContentType {
    // A null value fails at the !!, so the adapter only covers non-null positions.
    val rawValue = reader.nextString()!!
    // An unrecognised raw string falls back to UNKNOWN__, so a response with a type this client
    // does not know still parses.
    return ContentBookmarkLinkedContentType.entries.find { it.rawValue == rawValue } ?:
        ContentBookmarkLinkedContentType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBookmarkLinkedContentType,
  ) {
    writer.value(value.rawValue)
  }
}
