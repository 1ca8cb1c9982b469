/*
 * Writes a CourseLessonQuizCreateFeedbackInput as the quiz id string plus a reasons array inside
 * the caller's open JSON object. Each array item is encoded by
 * QuizFeedbackReasonEnum_ResponseAdapter. fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizCreateFeedbackInput

object CourseLessonQuizCreateFeedbackInput_InputAdapter :
    Adapter<CourseLessonQuizCreateFeedbackInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizCreateFeedbackInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reasons")
    // The list is always written. An empty reasons list becomes [], and duplicate entries are
    // written as they stand.
    ListAdapter(QuizFeedbackReasonEnum_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.reasons)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonQuizCreateFeedbackInput = error("Input type used in output position")
}
