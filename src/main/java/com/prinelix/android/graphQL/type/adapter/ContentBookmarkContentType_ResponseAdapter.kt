/*
 * Converts ContentBookmarkContentType to and from its raw GraphQL string. Both the lookup and the
 * write happen inline, with no helper methods.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentBookmarkContentType

object ContentBookmarkContentType_ResponseAdapter : Adapter<ContentBookmarkContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBookmarkContentType {
    // The !! makes a null token throw, so only non-null fields can use this adapter.
    val rawValue = reader.nextString()!!
    // For example, a string with no matching rawValue yields UNKNOWN__ rather than an exception.
    return ContentBookmarkContentType.entries.find { it.rawValue == rawValue } ?:
        ContentBookmarkContentType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBookmarkContentType,
  ) {
    writer.value(value.rawValue)
  }
}
