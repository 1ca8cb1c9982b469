/*
 * Converts the Problem fragment, which holds a single nullable message, between JSON and its data
 * class. The message is read and written through NullableStringAdapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProblemImpl_ResponseAdapter {
  object Problem : Adapter<com.prinelix.android.graphQL.fragment.Problem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message"
    )

    /**
     * Never fails for lack of content. Without a message key the result is Problem(message =
     * null), the same as for an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Problem {
      var message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prinelix.android.graphQL.fragment.Problem(
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Problem
    ) {
      // The message is handed to NullableStringAdapter even when it is null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
