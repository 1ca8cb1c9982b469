/*
 * Serializes a CourseLessonVideoStoreWatchedSecondsV2Input: id is always written, while
 * learningTrack, seconds and watchedSeconds are each written only when present. fromJson throws,
 * so the adapter is write-only.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CourseLessonVideoStoreWatchedSecondsV2Input

object CourseLessonVideoStoreWatchedSecondsV2Input_InputAdapter : Adapter<CourseLessonVideoStoreWatchedSecondsV2Input> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CourseLessonVideoStoreWatchedSecondsV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CourseLessonVideoStoreWatchedSecondsV2Input,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // If every optional field is absent, the output holds only id.
    if (value.learningTrack is Optional.Present) {
      writer.name("learningTrack")
      com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.learningTrack)
    }
    if (value.seconds is Optional.Present) {
      writer.name("seconds")
      // seconds and watchedSeconds both go through NullableIntAdapter.present(), so they share one value
      // format. They are separate keys, and either may be sent without the other.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seconds)
    }
    if (value.watchedSeconds is Optional.Present) {
      writer.name("watchedSeconds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.watchedSeconds)
    }
  }
}
