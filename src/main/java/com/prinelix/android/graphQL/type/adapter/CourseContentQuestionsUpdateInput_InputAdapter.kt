/*
 * Serializes a CourseContentQuestionsUpdateInput into the fields of a GraphQL input, in the name
 * order deleteImage, id, imageData, pageNumber, questionUpdatedAt, text, videoStartSeconds. id and
 * questionUpdatedAt are always written. Every other field appears only when its Optional is
 * Present. For example, with only text Present the output holds id, questionUpdatedAt and text, in
 * that order. fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseContentQuestionsUpdateInput

object CourseContentQuestionsUpdateInput_InputAdapter: Adapter<CourseContentQuestionsUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseContentQuestionsUpdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseContentQuestionsUpdateInput) {
    // Absent leaves "deleteImage" out entirely, while Present(null) writes it as JSON null; the
    // two cases reach the server differently.
    value.deleteImage.let { if (it is Optional.Present) {
      writer.name("deleteImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    value.imageData.let { if (it is Optional.Present) {
      writer.name("imageData")
      // The nested image object is written by QaImageInput_InputAdapter inside braces from
      // obj(false), and nullable() lets Present(null) become JSON null.
      QaImageInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, it)
    }}
    value.pageNumber.let { if (it is Optional.Present) {
      writer.name("pageNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    // questionUpdatedAt is required and is written through localDateTimeAdapter rather than a
    // built-in scalar adapter.
    writer.name("questionUpdatedAt")
    localDateTimeAdapter.toJson(writer, customScalarAdapters, value.questionUpdatedAt)

    value.text.let { if (it is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    // This is the last optional field. If it is Absent, the output ends after text, or after
    // questionUpdatedAt when text is also Absent.
    value.videoStartSeconds.let { if (it is Optional.Present) {
      writer.name("videoStartSeconds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
  }
}
