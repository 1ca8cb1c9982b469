/*
 * Writes a CourseLessonContentRemoveUserReactionInput as two required fields, contentId and
 * contentType, inside a JSON object that the caller opens and closes. Both fields are always
 * written because neither is wrapped in Optional. fromJson throws, so this type can only be sent,
 * never decoded.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput

object CourseLessonContentRemoveUserReactionInput_InputAdapter :
    Adapter<CourseLessonContentRemoveUserReactionInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonContentRemoveUserReactionInput,
  ) {
    // No presence check is made, so a request missing either identifier cannot be built through
    // this adapter.
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("contentType")
    LessonContentType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.contentType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonContentRemoveUserReactionInput = error("Input type used in output position")
}
