/*
 * Writes the single kind field of a LearningTrackInput for a request; fromJson always throws
 * IllegalStateException because this type is only sent, never read back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.LearningTrackInput

object LearningTrackInput_InputAdapter : Adapter<LearningTrackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LearningTrackInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LearningTrackInput,
  ) {
    // Only the field name and value are written here, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("kind")
    // A new enum adapter is created on every call, and it writes kind as its rawValue string.
    LearningTrackEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
  }
}
