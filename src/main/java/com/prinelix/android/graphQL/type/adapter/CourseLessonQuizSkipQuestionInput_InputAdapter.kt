/*
 * Writes a CourseLessonQuizSkipQuestionInput into the caller's open JSON object. It writes an
 * optional learningTrack object through LearningTrackInput_InputAdapter, then the required
 * questionId string. fromJson always throws, so the type can only be sent.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonQuizSkipQuestionInput

object CourseLessonQuizSkipQuestionInput_InputAdapter :
    Adapter<CourseLessonQuizSkipQuestionInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonQuizSkipQuestionInput,
  ) {
    // An Absent learningTrack omits the key. Present(null) writes null, and any other value is
    // written as a nested object opened and closed by obj(false).
    if(value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.learningTrack)
    }
    // questionId is written whether or not learningTrack was written, so the output always holds
    // at least this one key.
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonQuizSkipQuestionInput = error("Input type used in output position")
}
