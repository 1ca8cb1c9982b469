/*
 * Writes a CourseContentBookmarksDestroyInput as a single required "id" field of a GraphQL input
 * object. fromJson always throws, because this input is only sent and never read back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentBookmarksDestroyInput

object CourseContentBookmarksDestroyInput_InputAdapter: Adapter<CourseContentBookmarksDestroyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentBookmarksDestroyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentBookmarksDestroyInput) {
    // No beginObject call appears here, so the caller must open the surrounding object before
    // calling toJson and close it afterwards.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
