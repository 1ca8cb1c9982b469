package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCreateFeedbackInput

/**
 * Writes a CourseLessonDrabeRexCreateFeedbackInput into the caller's open JSON object. It
 * writes the id string, then the reasons list as a JSON array whose items are encoded by
 * DrabeRexFeedbackReasonEnum_ResponseAdapter. fromJson throws, so the type is write-only.
 */
object CourseLessonDrabeRexCreateFeedbackInput_InputAdapter :
    Adapter<CourseLessonDrabeRexCreateFeedbackInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonDrabeRexCreateFeedbackInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reasons")
    // reasons is always written. An empty list produces [], not an omitted key.
    ListAdapter(DrabeRexFeedbackReasonEnum_ResponseAdapter).toJson(writer,
        customScalarAdapters, value.reasons)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonDrabeRexCreateFeedbackInput = error("Input type used in output position")
}
