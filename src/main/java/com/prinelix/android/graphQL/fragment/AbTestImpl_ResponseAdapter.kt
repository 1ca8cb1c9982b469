/*
 * Converts the AbTest fragment between JSON and its data class. fromJson matches the current
 * object's keys against RESPONSE_NAMES into locals and then builds AbTest. toJson writes the same
 * two keys back.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AbTestImpl_ResponseAdapter {
  object AbTest : Adapter<com.prinelix.android.graphQL.fragment.AbTest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.AbTest {
      var _name: String? = null
      var _segment: String? = null
      loop@while (true) {
        // Index 0 is name and 1 is segment, following RESPONSE_NAMES order; any other result ends
        // the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _segment = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: a local still null because its key never appeared goes to
      // missingField instead of a default.
      return com.prinelix.android.graphQL.fragment.AbTest(
      name = _name ?: missingField(reader, "name"),
      segment = _segment ?: missingField(reader, "segment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.AbTest
    ) {
      // Writes only key/value pairs; the caller must already have begun the enclosing object.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("segment")
      StringAdapter.toJson(writer, customScalarAdapters, value.segment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "segment"
    )
  }
}
