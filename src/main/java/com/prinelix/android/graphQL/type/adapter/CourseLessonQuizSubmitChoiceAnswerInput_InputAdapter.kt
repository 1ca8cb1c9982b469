/*
 * Serializes a CourseLessonQuizSubmitChoiceAnswerInput for a request: answerIds as a list, then
 * learningTrack only when it was supplied, then questionId. Keys go out in alphabetical order, and
 * reading this type from JSON is rejected.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerInput

object CourseLessonQuizSubmitChoiceAnswerInput_InputAdapter : Adapter<CourseLessonQuizSubmitChoiceAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuizSubmitChoiceAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizSubmitChoiceAnswerInput,
  ) {
    writer.m("answerIds")
    // ListAdapter writes answerIds as a JSON array, running each element through Adapters.a. An
    // empty list still writes the key with an empty array.
    ListAdapter(Adapters.a).toJson(writer, customScalarAdapters, value.answerIds)
    // An Optional.Absent learningTrack skips both the key and the value.
    if (value.learningTrack is Optional.Present) {
      writer.m("learningTrack")
      Adapters.c(Adapters.a(Adapters.b(com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.learningTrack)
    }
    writer.m("questionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.questionId)
  }
}
