/*
 * Turns a CourseQuizPassingSubmitOpenAiAnswerInput into the JSON object sent as a GraphQL request
 * variable, one name/value pair per field in a fixed order. Optional fields are written only when
 * they are Optional.Present, so an Absent field is left out of the object while a Present null
 * goes out as JSON null. The nested file and learningTrack objects are handed to their own input
 * adapters. Reading this type back is not supported.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerInput

object CourseQuizPassingSubmitOpenAiAnswerInput_InputAdapter : Adapter<CourseQuizPassingSubmitOpenAiAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseQuizPassingSubmitOpenAiAnswerInput {
    // Input types only appear in requests, so any call to parse one ends in IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitOpenAiAnswerInput,
  ) {
    if (value.attemptId is Optional.Present) {
      writer.name("attemptId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attemptId)
    }
    if (value.`file` is Optional.Present) {
      writer.name("file")
      // obj wraps the nested adapter in its own JSON object, nullable lets a null inside Present
      // become JSON null, and present unwraps the Optional before writing.
      DirectUploadFileInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.`file`)
    }
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.learningTrack)
    }
    // questionId is not Optional, so its key is always written and the value must be a non-null
    // String.
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
