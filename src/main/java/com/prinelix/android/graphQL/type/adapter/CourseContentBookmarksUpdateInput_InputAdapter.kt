/*
 * Serializes a CourseContentBookmarksUpdateInput as "id" followed by "text". Both fields are
 * written on every call; neither is checked for Optional.Present. fromJson always throws, since
 * input types are never read from responses.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseContentBookmarksUpdateInput

object CourseContentBookmarksUpdateInput_InputAdapter: Adapter<CourseContentBookmarksUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentBookmarksUpdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentBookmarksUpdateInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Unlike the Present-checked fields in the create inputs, "text" is emitted unconditionally.
    // present() unwraps the caller's Optional, and NullableStringAdapter allows the unwrapped
    // string to be null.
    writer.name("text")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
  }
}
