/*
 * Writes a CourseQuizPassingSubmitComplexAnswerInput as request JSON: an array of answer objects,
 * an optional learningTrack object and the questionId string. Nested objects are written by
 * QuestionComplexAnswerInput_InputAdapter and LearningTrackInput_InputAdapter, each wrapped by
 * obj(), and decoding always throws.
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
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitComplexAnswerInput

public object CourseQuizPassingSubmitComplexAnswerInput_InputAdapter :
    Adapter<CourseQuizPassingSubmitComplexAnswerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseQuizPassingSubmitComplexAnswerInput,
  ) {
    // answers is required, so the array is always written, with each element as its own JSON
    // object in list order.
    writer.name("answers")
    QuestionComplexAnswerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.answers)

    // Only Present adds the learningTrack key. Present(null) writes JSON null through nullable(),
    // while Absent writes nothing.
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
  ): CourseQuizPassingSubmitComplexAnswerInput =
      throw IllegalStateException("Input type used in output position")
}
