/*
 * Serializes a CourseLessonQuizSubmitChoiceAnswerInput for a request: answerIds as a list, then
 * learningTrack only when it was supplied, then questionId. Keys go out in alphabetical order, and
 * reading this type from JSON is rejected.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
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
    writer.name("answerIds")
    // ListAdapter writes answerIds as a JSON array, running each element through StringAdapter. An
    // empty list still writes the key with an empty array.
    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.answerIds)
    // An Optional.Absent learningTrack skips both the key and the value.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.learningTrack)
    }
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }
}
