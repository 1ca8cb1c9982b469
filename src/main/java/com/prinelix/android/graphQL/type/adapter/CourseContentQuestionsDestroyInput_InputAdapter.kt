/*
 * Serializes a CourseContentQuestionsDestroyInput as the single required "id" field of a GraphQL
 * input. fromJson is not supported and always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentQuestionsDestroyInput

object CourseContentQuestionsDestroyInput_InputAdapter: Adapter<CourseContentQuestionsDestroyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsDestroyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsDestroyInput) {
    // The caller supplies the object braces; this method only adds the name-value pair.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
