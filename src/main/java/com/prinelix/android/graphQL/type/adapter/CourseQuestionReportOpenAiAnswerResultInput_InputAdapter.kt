/*
 * Serializes a CourseQuestionReportOpenAiAnswerResultInput with three required fields written in
 * alphabetical order: questionPassingId, questionSource and text. No field is optional, and
 * fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseQuestionReportOpenAiAnswerResultInput

object CourseQuestionReportOpenAiAnswerResultInput_InputAdapter : Adapter<CourseQuestionReportOpenAiAnswerResultInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseQuestionReportOpenAiAnswerResultInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionReportOpenAiAnswerResultInput,
  ) {
    writer.name("questionPassingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionPassingId)
    writer.name("questionSource")
    // The enum value is written through QuestionSourceEnum_ResponseAdapter.writeValue directly
    // rather than through a toJson call, unlike the other fields.
    QuestionSourceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionSource)
    writer.name("text")
    // text is required here and always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
