/*
 * Reads and writes the Exam fragment as JSON. fromJson loops over the keys and stores code, name
 * and required in whatever order they arrive. It stops at the first selectName result outside
 * RESPONSE_NAMES. It then throws through missingField for any of the three that never appeared.
 * toJson writes the three keys in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExamImpl_ResponseAdapter {
  object Exam: Adapter<com.prinelix.android.graphQL.fragment.Exam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
      "required"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Exam {
      var code: String? = null
      var name: String? = null
      var required: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and the checks run in declaration order; if both code and
      // name are absent, the error names code.
      if (code == null) missingField(reader, "code")
      if (name == null) missingField(reader, "name")
      if (required == null) missingField(reader, "required")
      return com.prinelix.android.graphQL.fragment.Exam(
        code = code,
        name = name,
        required = required
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Exam
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
    }
  }
}
