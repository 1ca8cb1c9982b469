/*
 * Turns the englishName, id and name keys of a course object into a CoursePreview and back,
 * through the Apollo Adapter interface. fromJson collects all three strings regardless of key
 * order and throws through missingField when one is absent, so a CoursePreview is never built with
 * a gap. toJson emits the same three keys.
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

object CoursePreviewImpl_ResponseAdapter {
  object CoursePreview : Adapter<com.prinelix.android.graphQL.fragment.CoursePreview> {
    /**
     * selectName reports matches as positions in this list, and the when branches below assume
     * englishName, id, name at 0, 1, 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("englishName", "id", "name")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CoursePreview {
      var englishName: String? = null
      var id: String? = null
      var name: String? = null
      // Stops at the first selectName result that is not 0, 1 or 2; a duplicated key leaves the
      // later value in place.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so with both englishName and name missing the error names
      // englishName.
      if (englishName == null) missingField(reader, "englishName")
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      return com.prinelix.android.graphQL.fragment.CoursePreview(
        englishName = englishName,
        id = id,
        name = name
      )
    }

    /**
     * Only emits name/value pairs; opening and closing the object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CoursePreview) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
