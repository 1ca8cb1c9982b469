/*
 * Turns a CourseSettingsSetLastFastTrackByTermInput into a JSON request object with exactly two
 * keys, fastTrackId and termId, written in that order. Neither field is Optional, so both keys
 * appear every time. Parsing throws because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseSettingsSetLastFastTrackByTermInput

object CourseSettingsSetLastFastTrackByTermInput_InputAdapter : Adapter<CourseSettingsSetLastFastTrackByTermInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSettingsSetLastFastTrackByTermInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseSettingsSetLastFastTrackByTermInput,
  ) {
    writer.name("fastTrackId")
    // fastTrackId is nullable but not wrapped in Optional, so a null is sent as JSON null rather
    // than the key being left out.
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fastTrackId)
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, value.termId)
  }
}
