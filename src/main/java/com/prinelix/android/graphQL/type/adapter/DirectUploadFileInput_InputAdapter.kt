/*
 * Turns a DirectUploadFileInput into a JSON request object with id, metadata and storage keys, all
 * required and written in that order. The metadata object is built by
 * DirectUploadMetadataInput_InputAdapter. Parsing throws because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.DirectUploadFileInput

object DirectUploadFileInput_InputAdapter : Adapter<DirectUploadFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectUploadFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectUploadFileInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("metadata")
    // metadata is not nullable here, so it is always written as a nested object wrapped by obj.
    DirectUploadMetadataInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.metadata)
    writer.name("storage")
    StringAdapter.toJson(writer, customScalarAdapters, value.storage)
  }
}
