/*
 * Writes a CourseQuizPassingStartInput as request JSON: the sourceId string, then sourceType
 * encoded by QuizPassingSourceEnum_ResponseAdapter. Both fields are required, and decoding always
 * throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuizPassingStartInput

public object CourseQuizPassingStartInput_InputAdapter : Adapter<CourseQuizPassingStartInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingStartInput,
  ) {
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.sourceId)

    // The enum is encoded by its own adapter rather than by a string adapter, so the JSON form of
    // each sourceType comes from that adapter.
    writer.name("sourceType")
    QuizPassingSourceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.sourceType)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuizPassingStartInput =
      throw IllegalStateException("Input type used in output position")
}
