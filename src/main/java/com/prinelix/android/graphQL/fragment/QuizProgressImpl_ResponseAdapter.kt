/*
 * Converts the QuizProgress fragment to and from JSON. fromJson collects the five fields by name
 * in any order, rejects the object if any of the four required ones is absent, and builds the data
 * class. toJson writes the same fields in list order into an object that is already open.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

object QuizProgressImpl_ResponseAdapter {
  object QuizProgress : Adapter<com.prinelix.android.graphQL.fragment.QuizProgress> {
    /**
     * Each name's position is the index selectName returns and the when branch that handles it.
     */
    val fieldNames: List<String> = listOf(
      "status",
      "finished",
      "score",
      "correctAnswers",
      "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizProgress {
      var status: QuizProgressStatus? = null
      var finished: Boolean? = null
      var score: Int? = null
      var correctAnswers: Int? = null
      var duration: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // The status enum goes through its own adapter's readValue and writeValue pair rather
          // than fromJson and toJson.
          0 -> status = QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> correctAnswers = IntAdapter.fromJson(reader, customScalarAdapters)
          // duration is left null both when the JSON value is null and when the key never appears.
          4 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each check stops parsing through missingField, so an object lacking, say, score fails even
      // when status and finished were read.
      if (status == null) {
        missingField(reader, "status")
      }
      if (finished == null) {
        missingField(reader, "finished")
      }
      if (score == null) {
        missingField(reader, "score")
      }
      if (correctAnswers == null) {
        missingField(reader, "correctAnswers")
      }
      return com.prinelix.android.graphQL.fragment.QuizProgress(
        status = status,
        finished = finished,
        score = score,
        correctAnswers = correctAnswers
,        duration = duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizProgress,
    ) {
      writer.name("status")
      QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("correctAnswers")
      IntAdapter.toJson(writer, customScalarAdapters, value.correctAnswers)
      writer.name("duration")
      // A null duration is written as JSON null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }
}
