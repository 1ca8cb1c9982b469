/*
 * Writes a CourseContentQuestionsCreateV2Input into the fields of a GraphQL input object, in the
 * order content, linkedContent, text, videoStartSeconds. content and text are required and always
 * written. linkedContent and videoStartSeconds appear only when their Optional is Present.
 * fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseContentQuestionsCreateV2Input

object CourseContentQuestionsCreateV2Input_InputAdapter: Adapter<CourseContentQuestionsCreateV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsCreateV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsCreateV2Input) {
    writer.name("content")
    // The nested content object goes through ContentQuestionContentInputV2_InputAdapter, and
    // obj(false) supplies its braces.
    ContentQuestionContentInputV2_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.content)
    value.linkedContent.let { if (it is Optional.Present) {
      writer.name("linkedContent")
      // Present(null) is written as "linkedContent": null, while Absent leaves the key out of the
      // output.
      ContentQuestionLinkedContentInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, it)
    }}
    writer.name("text")
    // Here text is a plain required string written with StringAdapter, unlike the optional
    // nullable text of the bookmark create input.
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    value.videoStartSeconds.let { if (it is Optional.Present) {
      writer.name("videoStartSeconds")
      // Only a Present value reaches this call; NullableIntAdapter then writes either the number
      // or JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
  }
}
