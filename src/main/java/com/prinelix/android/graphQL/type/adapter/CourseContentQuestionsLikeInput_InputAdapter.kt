/*
 * Serializes a CourseContentQuestionsLikeInput as the single required "id" field of a GraphQL
 * input object. Reading is unsupported, and fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentQuestionsLikeInput

object CourseContentQuestionsLikeInput_InputAdapter: Adapter<CourseContentQuestionsLikeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsLikeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsLikeInput) {
    // StringAdapter writes the value right after this name; the surrounding braces are the
    // caller's job.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
