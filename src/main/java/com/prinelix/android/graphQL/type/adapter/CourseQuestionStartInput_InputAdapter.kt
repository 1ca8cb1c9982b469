/*
 * Serializes a CourseQuestionStartInput into request JSON by writing its single id field. Reading
 * it back is never supported.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuestionStartInput

public object CourseQuestionStartInput_InputAdapter : Adapter<CourseQuestionStartInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionStartInput,
  ) {
    // Only the name and the value are written here, never beginObject, so the caller must already
    // have opened the enclosing JSON object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.id)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionStartInput =
      throw IllegalStateException("Input type used in output position")
}
