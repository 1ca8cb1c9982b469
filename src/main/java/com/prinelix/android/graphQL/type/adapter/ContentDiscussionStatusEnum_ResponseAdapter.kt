/*
 * Converts ContentDiscussionStatusEnum to and from its raw GraphQL string. toJson writes the
 * rawValue inline, and fromJson hands reading to a private helper. Unknown status strings map to
 * UNKNOWN__.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentDiscussionStatusEnum

object ContentDiscussionStatusEnum_ResponseAdapter : Adapter<ContentDiscussionStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentDiscussionStatusEnum = readContentDiscussionStatusEnum(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentDiscussionStatusEnum,
  ) {
    writer.value(value.rawValue)
  }

  fun readContentDiscussionStatusEnum(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ContentDiscussionStatusEnum {
    // nextString's result is forced non-null, so a JSON null here raises an exception instead of
    // producing a status.
    val rawValue = reader.nextString()!!
    // Only an exact rawValue match selects a real status. Any other text, including an empty
    // string, yields UNKNOWN__.
    return ContentDiscussionStatusEnum.entries.find { it.rawValue == rawValue } ?:
        ContentDiscussionStatusEnum.UNKNOWN__
  }
}
