/*
 * Writes a CourseLessonQuizExitInput as a single required id string inside the caller's open JSON
 * object.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizExitInput

object CourseLessonQuizExitInput_InputAdapter : Adapter<CourseLessonQuizExitInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizExitInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  /**
   * Decoding is refused: error() throws IllegalStateException for any response that would use this
   * input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonQuizExitInput = error("Input type used in output position")
}
