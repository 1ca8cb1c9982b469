/*
 * Serializes the fields of a LiveStreamJoinInput into an already opened JSON object for a request;
 * reading one from a response throws IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.LiveStreamJoinInput

object LiveStreamJoinInput_InputAdapter : Adapter<LiveStreamJoinInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LiveStreamJoinInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveStreamJoinInput,
  ) {
    // When microphoneEnabled is Absent, the key is left out entirely. Present(null) still writes
    // the key with a JSON null, which keeps "not given" distinct from an explicit null.
    if (value.microphoneEnabled is Optional.Present) {
      writer.name("microphoneEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.microphoneEnabled)
    }
    // streamId is required and is always written, after microphoneEnabled when that key is
    // present.
    writer.name("streamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
  }
}
