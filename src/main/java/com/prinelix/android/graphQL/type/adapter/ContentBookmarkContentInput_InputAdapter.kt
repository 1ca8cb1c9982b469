/*
 * Serializes a bookmark's target content into the request as an "id" string and a "type" enum
 * string. The Kotlin properties contentId and contentType are written under the shorter keys "id"
 * and "type". Reading always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentBookmarkContentInput

object ContentBookmarkContentInput_InputAdapter : Adapter<ContentBookmarkContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBookmarkContentInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBookmarkContentInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // The enum is written directly as its rawValue instead of through a response adapter. This
    // gives the same string the type adapter would write.
    writer.value(value.type.rawValue)
  }
}
