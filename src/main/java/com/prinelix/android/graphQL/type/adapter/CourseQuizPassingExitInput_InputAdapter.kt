/*
 * Writes a CourseQuizPassingExitInput as request JSON containing a single id field. Decoding
 * always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuizPassingExitInput

public object CourseQuizPassingExitInput_InputAdapter : Adapter<CourseQuizPassingExitInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingExitInput,
  ) {
    // The wire key is id while the value is read from passingId. The key string, not the property
    // name, is what appears in the JSON.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.passingId)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuizPassingExitInput =
      throw IllegalStateException("Input type used in output position")
}
