/*
 * Converts the CourseExam fragment to and from JSON for the Apollo runtime. fromJson reads the
 * keys listed in RESPONSE_FIELDS and fails through missingField if either key is absent. toJson
 * writes both fields in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CourseExamImpl_ResponseAdapter {
  object CourseExam : Adapter<com.prinelix.android.graphQL.fragment.CourseExam> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseExam {
      // These stay nullable so that a key the response never supplied can still be detected after
      // the loop.
      var _id: String? = null
      var _name: String? = null
      while (true) {
        // selectName gives the position of the next matched key in RESPONSE_FIELDS, so 0 means id
        // and 1 means name, and any other result ends the loop.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CourseExam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseExam,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Order matters here, because each name's index is the case number that fromJson matches.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name"
    )
  }
}
