/*
 * Serializes a CourseLessonVideoPracticeResetMemorizePracticeInput by writing only its videoId.
 * Reading the type from JSON always throws IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonVideoPracticeResetMemorizePracticeInput

object CourseLessonVideoPracticeResetMemorizePracticeInput_InputAdapter : Adapter<CourseLessonVideoPracticeResetMemorizePracticeInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseLessonVideoPracticeResetMemorizePracticeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonVideoPracticeResetMemorizePracticeInput,
  ) {
    // The key written is videoId, unlike CourseLessonVideoOpenInput_InputAdapter, which writes id,
    // so the JSON of these two inputs is not interchangeable.
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
