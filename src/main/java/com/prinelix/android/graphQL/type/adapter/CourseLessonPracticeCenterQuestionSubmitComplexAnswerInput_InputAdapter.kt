/*
 * Writes a complex-question answer submission into the caller's open JSON object. The answers list
 * is written as an array of nested objects via QuestionComplexAnswerInput_InputAdapter. The
 * optional fixingMistake flag comes next, followed by the required practiceCenterId and questionId
 * strings. fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput

object CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput_InputAdapter :
    Adapter<CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput,
  ) {
    writer.name("answers")
    // obj(false) wraps each answer's fields in its own beginObject/endObject pair, because the
    // nested adapter writes bare fields just as this one does.
    ListAdapter(QuestionComplexAnswerInput_InputAdapter.obj(false)).toJson(writer,
        customScalarAdapters, value.answers)
    // The key is skipped when fixingMistake is Absent. Present(null) still writes an explicit
    // null.
    if(value.fixingMistake is Optional.Present) {
      writer.name("fixingMistake")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fixingMistake)
    }
    writer.name("practiceCenterId")
    StringAdapter.toJson(writer, customScalarAdapters, value.practiceCenterId)
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput =
      error("Input type used in output position")
}
