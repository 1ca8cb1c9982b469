/*
 * Converts the Practice fragment between JSON and its data class. Both progress values are
 * nullable Ints, so reading never fails over a missing key. Writing passes both values, null
 * included, to NullableIntAdapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PracticeImpl_ResponseAdapter {
  object Practice : Adapter<com.prinelix.android.graphQL.fragment.Practice> {
    val RESPONSE_NAMES: List<String> = listOf(
      "memorizeProgressPercent",
      "questionsProgressPercent"
    )

    /**
     * There are no missing-field checks, so an absent key and an explicit null both leave the
     * local null. For example, {"memorizeProgressPercent": 40} gives memorizeProgressPercent 40
     * and questionsProgressPercent null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Practice {
      var memorizeProgressPercent: Int? = null
      var questionsProgressPercent: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> questionsProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prinelix.android.graphQL.fragment.Practice(
        memorizeProgressPercent = memorizeProgressPercent,
        questionsProgressPercent = questionsProgressPercent
      )
    }

    /**
     * Writes memorizeProgressPercent before questionsProgressPercent, matching RESPONSE_NAMES.
     * fromJson accepts the two keys in either order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Practice
    ) {
      writer.name("memorizeProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
      writer.name("questionsProgressPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionsProgressPercent)
    }
  }
}
