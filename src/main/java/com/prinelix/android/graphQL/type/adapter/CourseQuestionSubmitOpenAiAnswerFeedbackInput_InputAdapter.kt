/*
 * Writes a CourseQuestionSubmitOpenAiAnswerFeedbackInput as request JSON. questionPassingId,
 * questionSource and reaction are always written. comment and reasons are written only when their
 * Optional is Present, so Absent leaves the key out rather than sending null. Enum values are
 * encoded by their own response adapters, and decoding throws.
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
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerFeedbackInput

public object CourseQuestionSubmitOpenAiAnswerFeedbackInput_InputAdapter :
    Adapter<CourseQuestionSubmitOpenAiAnswerFeedbackInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuestionSubmitOpenAiAnswerFeedbackInput,
  ) {
    // Present(null) still writes the key with a JSON null, which differs from omitting it. Only
    // Absent skips both the name and the value.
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

    // For example, comment Absent and reasons Present(null) give questionPassingId,
    // questionSource, reaction and reasons: null, with no comment key at all.
    if (value.reasons is Optional.Present) {
      writer.name("reasons")
      AiResponseUserFeedbackDislikeReasonsEnum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.reasons)
    }

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuestionSubmitOpenAiAnswerFeedbackInput =
      throw IllegalStateException("Input type used in output position")
}
