/*
 * Serializes a bookmark's linked content as an "id" string and a "type" enum string. The values
 * are taken from the properties linkedContentId and linkedContentType, so the JSON keys differ
 * from the Kotlin names. Deserialization is rejected with IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentBookmarkLinkedContentInput

object ContentBookmarkLinkedContentInput_InputAdapter : Adapter<ContentBookmarkLinkedContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBookmarkLinkedContentInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBookmarkLinkedContentInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // The raw string is emitted directly, matching what the linked-content type adapter writes for
    // the same value.
    writer.value(value.type.rawValue)
  }
}
