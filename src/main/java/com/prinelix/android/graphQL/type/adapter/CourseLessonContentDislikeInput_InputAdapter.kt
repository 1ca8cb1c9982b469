/*
 * Turns a CourseLessonContentDislikeInput into JSON fields for a GraphQL request. toJson writes
 * contentId as a string, then passes contentType to LessonContentType_ResponseAdapter. fromJson
 * always throws, so this adapter can only write.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput

object CourseLessonContentDislikeInput_InputAdapter : Adapter<CourseLessonContentDislikeInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonContentDislikeInput,
  ) {
    // Only name/value pairs are written here, so the caller must already have a JSON object open
    // and must close it afterwards.
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("contentType")
    LessonContentType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.contentType)
  }

  /**
   * error() throws IllegalStateException, so any attempt to read this input type back from a
   * response fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonContentDislikeInput = error("Input type used in output position")
}
