/*
 * Converts the TvVideoQuery response between JSON and its model. Data reads the required course,
 * Course reads the required video, and Video reads __typename before rewinding so
 * TvVideoImpl_ResponseAdapter can read the whole video object again. Because Video rewinds, Course
 * always wraps it with obj(true), which buffers the object. Writing mirrors reading and puts the
 * fragment's fields into the same object after __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TvVideoQuery
import com.prinelix.android.graphQL.fragment.TvVideoImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.TvVideoQuery]
 */
internal class TvVideoQuery_ResponseAdapter {
  /**
   * Reads the required video; missingField never returns, so video is non-null once the check is
   * passed.
   */
  object Course : Adapter<TvVideoQuery.Course> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvVideoQuery.Course {
      var _video: TvVideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers the video object so that Video.fromJson can rewind and read it
          // again.
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val video = _video
      if (video == null) {
        missingField(reader, "video")
      }
      return TvVideoQuery.Course(
        video = video
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvVideoQuery.Course
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<TvVideoQuery.Video> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvVideoQuery.Video {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment adapter must read the object from its start, not from where the __typename
      // scan stopped.
      reader.rewind()
      val tvVideo = TvVideoImpl_ResponseAdapter.TvVideo.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported only after TvVideo.read has returned.
      return TvVideoQuery.Video(
        __typename = __typename ?: missingField(reader, "__typename"),
        tvVideo = tvVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvVideoQuery.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TvVideoImpl_ResponseAdapter.TvVideo.toJson(writer, customScalarAdapters, value.tvVideo)
    }
  }

  /**
   * Root adapter; course is read without buffering because Course never rewinds.
   */
  object Data : Adapter<TvVideoQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvVideoQuery.Data {
      var _course: TvVideoQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val course = _course
      if (course == null) {
        missingField(reader, "course")
      }
      return TvVideoQuery.Data(
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvVideoQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }
}
