/*
 * Serializes a CourseLessonResetMemoCardAnswersInput by writing its single lessonId field, so the
 * request carries one key. Reading this type from JSON is not supported.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonResetMemoCardAnswersInput

object CourseLessonResetMemoCardAnswersInput_InputAdapter : Adapter<CourseLessonResetMemoCardAnswersInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseLessonResetMemoCardAnswersInput {
    // Any fromJson call fails with IllegalStateException, since this adapter only builds request
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonResetMemoCardAnswersInput,
  ) {
    writer.name("lessonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
  }
}
