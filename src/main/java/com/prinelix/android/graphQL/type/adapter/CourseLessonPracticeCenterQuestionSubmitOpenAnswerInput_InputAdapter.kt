/*
 * Writes an open-answer submission into a JSON object that the caller has opened. It writes the
 * required correct boolean, the optional fixingMistake flag, then the practiceCenterId and
 * questionId strings. fromJson always throws, so this adapter only encodes outgoing requests.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput

object CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput_InputAdapter :
    Adapter<CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput,
  ) {
    writer.name("correct")
    // correct is a non-null Boolean, so it is always sent as true or false and uses BooleanAdapter
    // rather than the nullable variant.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
    // An Absent fixingMistake leaves out the key. Present(false) and Present(null) are written as
    // false and null respectively.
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
      CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput =
      error("Input type used in output position")
}
