/*
 * Converts the page-cursor fragment between JSON and PageInfo. fromJson reads fields into local
 * slots in whatever order the reader offers them, then builds the object, while toJson writes the
 * four fields back in a fixed order. RESPONSE_NAMES ties the two together, since its positions are
 * the numbers the reading loop matches on.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PageInfoImpl_ResponseAdapter {
  object PageInfo : Adapter<com.prinelix.android.graphQL.fragment.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      while(true) {
        // selectName yields the field's position in RESPONSE_NAMES, so 1 means hasNextPage. Any
        // result outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent cursors stay null, but an absent flag is reported through missingField with its
      // name instead of defaulting to false.
      return com.prinelix.android.graphQL.fragment.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = startCursor
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.PageInfo
    ) {
      // Only name/value pairs are written, so the caller must already have begun the enclosing
      // JSON object and must close it afterwards. Null cursors are written through the nullable
      // adapter rather than skipped.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }

    /**
     * Order matters here: the reading loop's branch numbers are these positions, so reordering or
     * inserting a name needs the matching branches changed too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "endCursor",
        "hasNextPage",
        "hasPreviousPage",
        "startCursor"
    )
  }
}
