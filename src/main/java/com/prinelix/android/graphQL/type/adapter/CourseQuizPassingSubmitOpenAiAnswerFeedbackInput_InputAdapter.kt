/*
 * Writes a CourseQuizPassingSubmitOpenAiAnswerFeedbackInput as request JSON with the same keys and
 * rules as the question-level feedback input. questionPassingId, questionSource and reaction are
 * always written, and comment and reasons only when Present. Enums go through their own response
 * adapters, the writer must already be inside an object, and decoding always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerFeedbackInput

public object CourseQuizPassingSubmitOpenAiAnswerFeedbackInput_InputAdapter :
    Adapter<CourseQuizPassingSubmitOpenAiAnswerFeedbackInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitOpenAiAnswerFeedbackInput,
  ) {
    // Absent omits the comment key. Present(null) sends comment as JSON null, which is distinct
    // JSON from a missing key.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }

    writer.name("questionPassingId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionPassingId)

    writer.name("questionSource")
    QuestionSourceEnum_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.questionSource)

    writer.name("reaction")
    AiResponseUserFeedbackReactionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.reaction)

    // reasons is a nullable list of enums: Present(null) writes null and Present(emptyList())
    // writes []. Each listed reason is encoded by
    // AiResponseUserFeedbackDislikeReasonsEnum_ResponseAdapter.
    if (value.reasons is Optional.Present) {
      writer.name("reasons")
      AiResponseUserFeedbackDislikeReasonsEnum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.reasons)
    }

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuizPassingSubmitOpenAiAnswerFeedbackInput =
      throw IllegalStateException("Input type used in output position")
}
