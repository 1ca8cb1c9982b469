/*
 * Serializes a CourseLessonVideoCreateFeedbackInput as an id followed by a list of reasons.
 * fromJson always throws because the type only travels to the server.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonVideoCreateFeedbackInput

object CourseLessonVideoCreateFeedbackInput_InputAdapter : Adapter<CourseLessonVideoCreateFeedbackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonVideoCreateFeedbackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonVideoCreateFeedbackInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reasons")
    // Each reason is written by VideoFeedbackReasonEnum_ResponseAdapter inside a ListAdapter,
    // giving a JSON array in list order. An empty reasons list still writes the key.
    ListAdapter(com.prinelix.android.graphQL.type.adapter.VideoFeedbackReasonEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.reasons)
  }
}
