/*
 * Writes a CourseQuestionSubmitOpenAiAnswerInput as request JSON. attemptId and questionId are
 * written every time, while file and text appear only when their Optional is Present. A nested
 * file is written as a JSON object by DirectUploadFileInput_InputAdapter, and decoding always
 * throws.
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
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerInput

public object CourseQuestionSubmitOpenAiAnswerInput_InputAdapter :
    Adapter<CourseQuestionSubmitOpenAiAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionSubmitOpenAiAnswerInput,
  ) {
    value.attemptId.let { if (it is Optional.Present) {
      writer.name("attemptId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}

    // nullable() lets a Present(null) file go out as JSON null. For a non-null file, obj() opens
    // and closes the object around the nested adapter's fields.
    if (value.file is Optional.Present) {
      writer.name("file")
      DirectUploadFileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.file)
    }

    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionId)

    // When text is Absent it leaves no key, so the payload then holds only attemptId, questionId
    // and, if Present, file.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionSubmitOpenAiAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
