/*
 * Writes a CourseLessonDrabeRexCompleteInput into the caller's open JSON object. The id is
 * always written as a string. The learningTrack field is written only when its Optional is
 * Present, and the nested object is written through LearningTrackInput_InputAdapter. fromJson
 * always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCompleteInput

object CourseLessonDrabeRexCompleteInput_InputAdapter :
    Adapter<CourseLessonDrabeRexCompleteInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonDrabeRexCompleteInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // If learningTrack is Absent, the key is left out entirely. Present(null) still writes an
    // explicit null, because nullable() lets null through and present() unwraps the Optional.
    if(value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.learningTrack)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CourseLessonDrabeRexCompleteInput = error("Input type used in output position")
}
