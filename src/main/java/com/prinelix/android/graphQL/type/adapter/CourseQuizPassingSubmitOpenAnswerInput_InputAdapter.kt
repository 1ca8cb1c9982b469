/*
 * Turns a CourseQuizPassingSubmitOpenAnswerInput into the JSON object sent as a GraphQL request
 * variable. The correct and questionId fields are always written. learningTrack is written only
 * when it is Optional.Present, and its nested object is built by LearningTrackInput_InputAdapter.
 * Parsing is refused because the type only serves as input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAnswerInput

object CourseQuizPassingSubmitOpenAnswerInput_InputAdapter : Adapter<CourseQuizPassingSubmitOpenAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseQuizPassingSubmitOpenAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitOpenAnswerInput,
  ) {
    writer.name("correct")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
    // When learningTrack is Absent, the key is skipped entirely; Present(null) writes
    // "learningTrack": null instead.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.learningTrack)
    }
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }
}
