/*
 * Writes a CourseContentQuestionsRemoveUserReactionInput for a GraphQL request as one required
 * "id" field. The adapter is write-only: fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseContentQuestionsRemoveUserReactionInput

object CourseContentQuestionsRemoveUserReactionInput_InputAdapter: Adapter<CourseContentQuestionsRemoveUserReactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsRemoveUserReactionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsRemoveUserReactionInput) {
    // Only the name-value pair is written, so the caller must have opened the enclosing object
    // before this call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
