/*
 * Writes a CourseQuizPassingSubmitChoiceAnswerInput as request JSON. The answerIds array and
 * questionId are always written. A nested learningTrack object is added between them only when its
 * Optional is Present. Decoding always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitChoiceAnswerInput

public object CourseQuizPassingSubmitChoiceAnswerInput_InputAdapter :
    Adapter<CourseQuizPassingSubmitChoiceAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitChoiceAnswerInput,
  ) {
    // Each id becomes one string in a JSON array, in list order.
    writer.name("answerIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.answerIds)

    // Absent skips the key entirely and Present(null) writes learningTrack: null. Present(track)
    // has obj() wrap the fields written by LearningTrackInput_InputAdapter in a JSON object.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      LearningTrackInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.learningTrack)
    }

    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.questionId)

  }

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CourseQuizPassingSubmitChoiceAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
