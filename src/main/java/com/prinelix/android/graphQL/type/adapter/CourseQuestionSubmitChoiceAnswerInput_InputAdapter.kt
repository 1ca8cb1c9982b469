/*
 * Writes a CourseQuestionSubmitChoiceAnswerInput as request JSON: the answerIds list, then the
 * questionId string. It has no optional fields and cannot parse.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.prinelix.android.graphQL.type.CourseQuestionSubmitChoiceAnswerInput

public object CourseQuestionSubmitChoiceAnswerInput_InputAdapter :
    Adapter<CourseQuestionSubmitChoiceAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionSubmitChoiceAnswerInput,
  ) {
    // list() writes a JSON array with one string per id, in list order. An empty list gives [] and
    // duplicate ids are written as they are.
    writer.name("answerIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.answerIds)

    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionId)

  }

  /**
   * Input types only travel to the server, so decoding always throws.
   */
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionSubmitChoiceAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
