/*
 * Writes a CourseQuestionSubmitComplexAnswerInput as request JSON: an array of nested answer
 * objects, each handed to QuestionComplexAnswerInput_InputAdapter, then the questionId string.
 * Decoding is never supported.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.CourseQuestionSubmitComplexAnswerInput

public object CourseQuestionSubmitComplexAnswerInput_InputAdapter :
    Adapter<CourseQuestionSubmitComplexAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionSubmitComplexAnswerInput,
  ) {
    writer.name("answers")
    // obj() wraps each element in its own JSON object before the nested adapter writes its fields.
    // list() then writes those objects as an array in list order.
    QuestionComplexAnswerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.answers)

    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionId)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionSubmitComplexAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
