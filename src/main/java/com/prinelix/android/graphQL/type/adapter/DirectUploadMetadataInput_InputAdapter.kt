/*
 * Turns a DirectUploadMetadataInput into a JSON request object holding filename, mimeType and
 * size. It runs nested inside the metadata key that DirectUploadFileInput_InputAdapter writes.
 * Parsing throws because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.DirectUploadMetadataInput

object DirectUploadMetadataInput_InputAdapter : Adapter<DirectUploadMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectUploadMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectUploadMetadataInput,
  ) {
    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("size")
    // size goes through IntAdapter, so it is a 32-bit Int written as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
