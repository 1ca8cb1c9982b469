/*
 * Serializes a CourseLessonQuizSubmitComplexAnswerInput. Each entry of answers is handed to
 * QuestionComplexAnswerInput_InputAdapter, learningTrack is written only when present, and
 * questionId always closes the object. fromJson always throws, so this type can only be sent.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.IntAdapter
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
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitComplexAnswerInput

object CourseLessonQuizSubmitComplexAnswerInput_InputAdapter : Adapter<CourseLessonQuizSubmitComplexAnswerInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseLessonQuizSubmitComplexAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizSubmitComplexAnswerInput,
  ) {
    writer.name("answers")
    // Each list element is a nested input object, written by its own adapter wrapped in IntAdapter
    // with false. This is the same wrapping used for learningTrack below.
    ListAdapter(com.prinelix.android.graphQL.type.adapter.QuestionComplexAnswerInput_InputAdapter.obj(false)).toJson(writer, customScalarAdapters, value.answers)
    // An absent learningTrack leaves the key out entirely.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.learningTrack)
    }
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }
}
