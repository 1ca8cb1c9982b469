/*
 * Serializes the input identifying a question's content as an "id" string plus a "type" string
 * taken from the enum's rawValue. The object only writes, and the caller supplies the enclosing
 * JSON object. Reading always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentQuestionContentInputV2

object ContentQuestionContentInputV2_InputAdapter : Adapter<ContentQuestionContentInputV2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentQuestionContentInputV2 = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentQuestionContentInputV2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // Writing rawValue directly skips the enum adapter but yields the same string that adapter
    // would produce.
    writer.value(value.type.rawValue)
  }
}
