/*
 * Converts ContentQuestionContentTypeV2 between enum constants and the raw strings used in GraphQL
 * JSON, with reading and writing done inline.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentQuestionContentTypeV2

object ContentQuestionContentTypeV2_ResponseAdapter : Adapter<ContentQuestionContentTypeV2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentQuestionContentTypeV2 {
    // The !! means a null token throws, so this adapter serves non-null values only.
    val rawValue = reader.nextString()!!
    // A raw string with no matching constant yields UNKNOWN__, so unexpected values degrade
    // instead of aborting the parse.
    return ContentQuestionContentTypeV2.entries.find { it.rawValue == rawValue } ?:
        ContentQuestionContentTypeV2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentQuestionContentTypeV2,
  ) {
    writer.value(value.rawValue)
  }
}
