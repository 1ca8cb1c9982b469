/*
 * Writes a CourseQuestionSubmitOpenAnswerInput as request JSON with a boolean correct flag and the
 * questionId string. Both are always written, and decoding is never supported.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAnswerInput

public object CourseQuestionSubmitOpenAnswerInput_InputAdapter :
    Adapter<CourseQuestionSubmitOpenAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionSubmitOpenAnswerInput,
  ) {
    // BooleanAdapter emits a JSON true or false. The caller must already have opened the enclosing
    // object, since only names and values are written here.
    writer.name("correct")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)

    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionId)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionSubmitOpenAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
