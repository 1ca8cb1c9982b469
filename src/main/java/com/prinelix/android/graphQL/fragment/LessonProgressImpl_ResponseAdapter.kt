/*
 * Reads and writes the LessonProgress fragment. Fields are collected by their position in a name
 * list, and the status goes through a separate enum adapter. If any of id, status or score is
 * still unset when the instance is built, a missing-field error is raised. Writing emits the three
 * fields in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Fragment: LessonProgress
 */
internal object LessonProgressImpl_ResponseAdapter {
   object LessonProgress : Adapter<com.prinelix.android.graphQL.fragment.LessonProgress> {
   /**
    * The index selectName returns picks the branch below, so 1 always means status and 2 means
    * score.
    */
   val responseNames: List<String> = listOf("id", "status", "score")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       com.prinelix.android.graphQL.fragment.LessonProgress {
    var id: String? = null
    var status: com.prinelix.android.graphQL.type.LessonProgressStatus? = null
    var score: Int? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          status =
              com.prinelix.android.graphQL.type.adapter.LessonProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          score = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          // Reached once no listed field remains; a repeated key keeps its last value.
          break
        }
      }
    }
    return com.prinelix.android.graphQL.fragment.LessonProgress(
    id = id ?: missingField(reader, "id"),
    status = status ?: missingField(reader, "status"),
    score = score ?: missingField(reader, "score")
      )
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.prinelix.android.graphQL.fragment.LessonProgress
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    // Status is written directly as its raw string value rather than through the status adapter
    // used for reading.
    writer.value(value.status.rawValue)
    writer.name("score")
    IntAdapter.toJson(writer, customScalarAdapters, value.score)
   }
   }
}
