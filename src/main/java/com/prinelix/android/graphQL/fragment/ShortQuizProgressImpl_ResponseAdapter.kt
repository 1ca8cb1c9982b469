/*
 * Reads and writes the ShortQuizProgress fragment's three fields, status, finished and score,
 * through Apollo's JSON reader and writer. fromJson collects values by their responseNames index
 * until selectName reports no more fields, then builds the data class. toJson writes the fields
 * back in the same order into an object the caller has already opened.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShortQuizProgressImpl_ResponseAdapter {
  object ShortQuizProgress : Adapter<com.prinelix.android.graphQL.fragment.ShortQuizProgress> {
    val responseNames: List<String> = listOf(
      "status",
      "finished",
      "score"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ShortQuizProgress {
      var status: QuizProgressStatus? = null
      var finished: Boolean? = null
      var score: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // status is read through the project's QuizProgressStatus adapter, while finished and
          // score use Apollo's built-in scalar adapters.
          0 -> status = QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required because none is read through nullable(). A missing one
      // throws here; for example, an object with only status and score fails on finished.
      return com.prinelix.android.graphQL.fragment.ShortQuizProgress(
        status = status ?: missingField(reader, "status"),
        finished = finished ?: missingField(reader, "finished"),
        score = score ?: missingField(reader, "score")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortQuizProgress) {
      writer.name("status")
      QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
