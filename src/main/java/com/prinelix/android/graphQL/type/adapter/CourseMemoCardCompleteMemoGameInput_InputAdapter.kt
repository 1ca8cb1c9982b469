/*
 * Serializes a CourseMemoCardCompleteMemoGameInput by writing its memoCardIds list. The type is
 * input-only, so fromJson throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseMemoCardCompleteMemoGameInput

object CourseMemoCardCompleteMemoGameInput_InputAdapter : Adapter<CourseMemoCardCompleteMemoGameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseMemoCardCompleteMemoGameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseMemoCardCompleteMemoGameInput,
  ) {
    writer.name("memoCardIds")
    // ListAdapter writes the ids as a JSON array in list order, each through StringAdapter.
    // Duplicates are written as given, and an empty list yields an empty array.
    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.memoCardIds)
  }
}
