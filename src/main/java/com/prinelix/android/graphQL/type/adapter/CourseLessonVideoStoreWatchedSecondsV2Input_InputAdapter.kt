/*
 * Serializes a CourseLessonVideoStoreWatchedSecondsV2Input: id is always written, while
 * learningTrack, seconds and watchedSeconds are each written only when present. fromJson throws,
 * so the adapter is write-only.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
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
    writer.m("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    // If every optional field is absent, the output holds only id.
    if (value.learningTrack is Optional.Present) {
      writer.m("learningTrack")
      Adapters.c(Adapters.a(Adapters.b(com.prinelix.android.graphQL.type.adapter.LearningTrackInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.learningTrack)
    }
    if (value.seconds is Optional.Present) {
      writer.m("seconds")
      // seconds and watchedSeconds both go through Adapters.c(Adapters.h), so they share one value
      // format. They are separate keys, and either may be sent without the other.
      Adapters.c(Adapters.h).toJson(writer, customScalarAdapters, value.seconds)
    }
    if (value.watchedSeconds is Optional.Present) {
      writer.m("watchedSeconds")
      Adapters.c(Adapters.h).toJson(writer, customScalarAdapters, value.watchedSeconds)
    }
  }
}
