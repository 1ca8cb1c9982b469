/*
 * Writes a ContentQuestionLinkedContentInput as two JSON fields for a GraphQL request: "id"
 * through StringAdapter and "type" as the enum's rawValue. The object is write-only, and fromJson
 * always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.ContentQuestionLinkedContentInput

object ContentQuestionLinkedContentInput_InputAdapter: Adapter<ContentQuestionLinkedContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuestionLinkedContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuestionLinkedContentInput) {
    // Only field names and values are written here; the enclosing braces come from the caller, for
    // example obj(false) in CourseContentQuestionsCreateV2Input_InputAdapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // This writes the same output as ContentQuestionLinkedContentType_ResponseAdapter.toJson,
    // which also emits value.rawValue.
    writer.value(value.type.rawValue)
  }
}
