/*
 * Writes a CourseContentQuestionsDislikeInput for a request as one required "id" string. The input
 * is write-only, so fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentQuestionsDislikeInput

object CourseContentQuestionsDislikeInput_InputAdapter: Adapter<CourseContentQuestionsDislikeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsDislikeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsDislikeInput) {
    // With no beginObject or endObject here, the output is valid only inside an object the caller
    // has already opened.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
