/*
 * Serializes a CourseQuestionExitInput by writing its one required id field. fromJson always
 * throws IllegalStateException because the type is only sent, never read.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuestionExitInput

object CourseQuestionExitInput_InputAdapter : Adapter<CourseQuestionExitInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseQuestionExitInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionExitInput,
  ) {
    // With a single unguarded field, every serialized value has exactly the id key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
