/*
 * Writes an open AI-graded answer submission into the caller's open JSON object. Only
 * practiceCenterId and questionId are always written. attemptId, file, fixingMistake and text each
 * appear only when their Optional is Present, so a submission can carry text, a file, both or
 * neither. The file is written as a nested object through DirectUploadFileInput_InputAdapter.
 * fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput

object CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput_InputAdapter :
    Adapter<CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput,
  ) {
    // The order of keys follows the statements here: attemptId, file, fixingMistake, the two ids,
    // then text.
    if(value.attemptId is Optional.Present) {
      writer.name("attemptId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attemptId)
    }
    if(value.file is Optional.Present) {
      writer.name("file")
      // nullable() allows Present(null) to be written as a JSON null. obj(false) opens and closes
      // the nested file object around the fields that DirectUploadFileInput_InputAdapter writes.
      DirectUploadFileInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.file)
    }
    if(value.fixingMistake is Optional.Present) {
      writer.name("fixingMistake")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fixingMistake)
    }
    writer.name("practiceCenterId")
    StringAdapter.toJson(writer, customScalarAdapters, value.practiceCenterId)
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    // When text is Absent, no text key is sent. An empty string is still Present and is written as
    // "".
    if(value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput =
      error("Input type used in output position")
}
