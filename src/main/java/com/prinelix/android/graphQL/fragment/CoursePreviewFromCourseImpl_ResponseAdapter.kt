/*
 * Reads and writes the englishName, id and name keys of a course object as a
 * CoursePreviewFromCourse, through the Apollo Adapter interface. fromJson accepts the three
 * strings in any key order and throws through missingField if any is absent, before building the
 * value. toJson writes them back under the same keys.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantModalityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "MoveLambdaOutsideParentheses")

package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CoursePreviewFromCourseImpl_ResponseAdapter {
  object CoursePreviewFromCourse : Adapter<com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse> {
    /**
     * Indices here match the when branches below: 0 is englishName, 1 is id, 2 is name; reordering
     * one without the other swaps values.
     */
    private val RESPONSE_NAMES: List<String> = listOf("englishName", "id", "name")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse {
      var englishName: String? = null
      var id: String? = null
      var name: String? = null
      // Ends at the first selectName result outside 0 to 2; a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each check throws, so a payload with only id and name fails on englishName before the
      // object is built.
      if (englishName == null) missingField(reader, "englishName")
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      return com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse(
        englishName = englishName,
        id = id,
        name = name
      )
    }

    /**
     * Writes pairs into an object the caller opened, in RESPONSE_NAMES order, so the output
     * round-trips through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
