/*
 * Writes a CourseLessonContentLikeInput as the contentId and contentType fields of a JSON object
 * that the caller has opened. The like payload has the same shape as the dislike payload. Reading
 * is not supported: fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonContentLikeInput

object CourseLessonContentLikeInput_InputAdapter : Adapter<CourseLessonContentLikeInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonContentLikeInput,
  ) {
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("contentType")
    // The enum value is written by the shared LessonContentType_ResponseAdapter, so like, dislike
    // and remove-reaction inputs all encode content types the same way.
    LessonContentType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.contentType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonContentLikeInput = error("Input type used in output position")
}
