/*
 * Serializes a CourseLessonQuizSubmitOpenAiAnswerInput, where questionId is the only field always
 * written. attemptId, file, learningTrack and text each appear only when set to Optional.Present.
 * File data goes through DirectUploadFileInput_InputAdapter, and fromJson always throws because
 * the type is input-only.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAiAnswerInput

object CourseLessonQuizSubmitOpenAiAnswerInput_InputAdapter : Adapter<CourseLessonQuizSubmitOpenAiAnswerInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseLessonQuizSubmitOpenAiAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizSubmitOpenAiAnswerInput,
  ) {
    // Each optional field is guarded the same way: when it is absent, neither key nor value is
    // written. An answer with only text and questionId set therefore yields just those two keys.
    if (value.attemptId is Optional.Present) {
      writer.name("attemptId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attemptId)
    }
    if (value.file is Optional.Present) {
      writer.name("file")
      com.prinelix.android.graphQL.type.adapter.DirectUploadFileInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.file)
    }
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.learningTrack)
    }
    // questionId has no guard, so it is written on every call.
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
