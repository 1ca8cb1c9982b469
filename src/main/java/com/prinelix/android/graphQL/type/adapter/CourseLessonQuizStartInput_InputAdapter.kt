/*
 * Serializes a CourseLessonQuizStartInput into JSON request variables by writing its one required
 * id field. The adapter only writes, and fromJson throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizStartInput

object CourseLessonQuizStartInput_InputAdapter : Adapter<CourseLessonQuizStartInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuizStartInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizStartInput,
  ) {
    // The key is passed to writer.m before its value, and this order must hold for every field.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
