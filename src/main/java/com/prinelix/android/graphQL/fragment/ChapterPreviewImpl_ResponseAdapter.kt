/*
 * Converts the ChapterPreview fragment to and from JSON, reading id and name in any order and
 * writing them back in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChapterPreviewImpl_ResponseAdapter {
  object ChapterPreview : Adapter<com.prinelix.android.graphQL.fragment.ChapterPreview> {
    val CHAPTER_PREVIEW_FIELD_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ChapterPreview {
      var id: String? = null
      var name: String? = null
      // Keys not in the name list are never assigned; the loop stops once selectName returns an
      // index with no branch, which happens when no listed name remains.
      while(true) {
        when (reader.selectName(CHAPTER_PREVIEW_FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"id":"7"} alone reaches missingField for "name" and throws
      // instead of returning.
      return com.prinelix.android.graphQL.fragment.ChapterPreview(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ChapterPreview
    ) {
      // Only the two fields are written, into an object the caller has already opened.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
