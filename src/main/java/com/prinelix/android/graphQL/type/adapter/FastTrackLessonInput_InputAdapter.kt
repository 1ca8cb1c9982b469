/*
 * Turns a FastTrackLessonInput into a JSON request object holding the fastTrackId and lessonId
 * strings. Both fields are required, so both keys are always written, fastTrackId first. Parsing
 * throws IllegalStateException because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FastTrackLessonInput

object FastTrackLessonInput_InputAdapter : Adapter<FastTrackLessonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastTrackLessonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FastTrackLessonInput,
  ) {
    writer.name("fastTrackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fastTrackId)
    writer.name("lessonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
  }
}
