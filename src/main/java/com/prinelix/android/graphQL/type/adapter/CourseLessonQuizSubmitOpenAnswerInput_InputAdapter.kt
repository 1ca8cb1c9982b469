/*
 * Serializes a CourseLessonQuizSubmitOpenAnswerInput with the required correct and questionId
 * values and an optional learningTrack between them. The type is write-only, and fromJson throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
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
    writer.name("correct")
    // correct is written through BooleanAdapter, unlike the id fields, which use StringAdapter.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
    // When learningTrack is absent, the output holds only correct and questionId, in that order.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.learningTrack)
    }
    writer.name("questionId")
    // questionId is written last whether or not the optional field was sent, which keeps the keys
    // in alphabetical order.
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }
}
