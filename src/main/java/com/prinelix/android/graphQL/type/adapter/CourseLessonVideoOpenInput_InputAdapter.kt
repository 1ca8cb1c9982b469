/*
 * Serializes a CourseLessonVideoOpenInput by writing its one id field. fromJson always throws, so
 * the adapter works only in the request direction.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonVideoOpenInput

object CourseLessonVideoOpenInput_InputAdapter : Adapter<CourseLessonVideoOpenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonVideoOpenInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonVideoOpenInput,
  ) {
    // id is required, so it is written on every call without any Optional check.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
