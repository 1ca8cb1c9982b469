/*
 * Serializes a CourseLessonQuizSubmitOpenAnswerInput with the required correct and questionId
 * values and an optional learningTrack between them. The type is write-only, and fromJson throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAnswerInput

object CourseLessonQuizSubmitOpenAnswerInput_InputAdapter : Adapter<CourseLessonQuizSubmitOpenAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuizSubmitOpenAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizSubmitOpenAnswerInput,
  ) {
    writer.m("correct")
    // correct is written through Adapters.d, unlike the id fields, which use Adapters.a.
    Adapters.d.toJson(writer, customScalarAdapters, value.correct)
    // When learningTrack is absent, the output holds only correct and questionId, in that order.
    if (value.learningTrack is Optional.Present) {
      writer.m("learningTrack")
      Adapters.c(Adapters.a(Adapters.b(com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.learningTrack)
    }
    writer.m("questionId")
    // questionId is written last whether or not the optional field was sent, which keeps the keys
    // in alphabetical order.
    Adapters.a.toJson(writer, customScalarAdapters, value.questionId)
  }
}
