/*
 * Writes a CourseContentBookmarksMarkAsReadInput for a GraphQL request as one required string
 * field, "id". Any attempt to read it through fromJson throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentBookmarksMarkAsReadInput

object CourseContentBookmarksMarkAsReadInput_InputAdapter: Adapter<CourseContentBookmarksMarkAsReadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentBookmarksMarkAsReadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentBookmarksMarkAsReadInput) {
    // The name must come before the value. StringAdapter writes only the value, so skipping this
    // call would leave the value without a key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
