/*
 * Writes a QaImageInput as the fields of a GraphQL input object. It supports sending only, so
 * reading this type is refused.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.QaImageInput

object QaImageInput_InputAdapter : Adapter<QaImageInput> {
  /**
   * This always throws, because an input type is only ever serialized into a request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QaImageInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QaImageInput,
  ) {
    // Only name/value pairs are written, so the caller must begin and end the surrounding object.
    // Both id and name go through StringAdapter, id first.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
