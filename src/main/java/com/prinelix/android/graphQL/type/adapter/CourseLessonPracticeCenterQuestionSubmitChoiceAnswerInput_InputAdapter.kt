/*
 * Writes a choice-question answer submission as fields of a JSON object that the caller opens. The
 * order is: the answerIds string array, then fixingMistake only when it is Present, then the
 * practice center and question ids. fromJson always throws, so the adapter serves requests only.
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
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput

object CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput_InputAdapter :
    Adapter<CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput,
  ) {
    writer.name("answerIds")
    // ListAdapter opens and closes the JSON array itself. An empty answerIds list is sent as [],
    // and each id goes through StringAdapter.
    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.answerIds)
    // Absent omits the key. Present(true) writes true, and Present(null) writes null through
    // NullableBooleanAdapter, so the server can tell "not given" from "explicitly null".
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
      CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput =
      error("Input type used in output position")
}
