/*
 * Converts ContentAnswerKindType to and from its GraphQL string form. Writing is inline in toJson,
 * and reading goes through a private helper. Values the enum does not list degrade to UNKNOWN__
 * instead of failing the whole response.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentAnswerKindType

object ContentAnswerKindType_ResponseAdapter : Adapter<ContentAnswerKindType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentAnswerKindType = readContentAnswerKindType(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentAnswerKindType,
  ) {
    writer.value(value.rawValue)
  }

  private fun readContentAnswerKindType(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ContentAnswerKindType {
    // A null token fails at the !! here, so only non-null values are supported.
    val rawValue = reader.nextString()!!
    // The linear search over entries is cheap because an enum has few constants. A miss returns
    // UNKNOWN__.
    return ContentAnswerKindType.entries.find { it.rawValue == rawValue } ?:
        ContentAnswerKindType.UNKNOWN__
  }
}
