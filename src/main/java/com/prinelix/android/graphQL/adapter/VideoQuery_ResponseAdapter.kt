/*
 * Converts the VideoQuery JSON response to and from its Kotlin classes, with one adapter object
 * per nesting level. The levels run Data, then course, then video, then course again as Course1,
 * then optional userSettings holding videoSpeedRate. Each fromJson matches keys through
 * selectName, keeps the matches in nullable locals, then builds the class, throwing through
 * missingField for any required field still null. Each toJson writes the same keys in list order
 * and hands nested objects to the next adapter wrapped by obj. Video alone also reads and writes
 * the VideoWithReferences fragment over the same JSON object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.VideoQuery
import com.prinelix.android.graphQL.fragment.VideoWithReferencesImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PrivatePropertyName")
internal object VideoQuery_ResponseAdapter {
  object Data : Adapter<VideoQuery.Data> {
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Data {
      var _course: VideoQuery.Course? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES; only 0 is handled, and
        // any other result ends the loop, leaving _course null if the key never came.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Course.fromJson without
          // buffering it, since Course never rewinds the reader.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is required, so a loop that ended without it throws from missingField instead of
      // building Data.
      return VideoQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Data
    ) {
      // Only the key and nested value are written here; the enclosing braces come from the caller,
      // since no beginObject is called.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<VideoQuery.Course> {
    val RESPONSE_NAMES = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Course {
      var _video: VideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object, so Video.fromJson can call reader.rewind and read
          // the same object a second time for the fragment.
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Course(
        video = _video ?: missingField(reader, "video")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Course
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<VideoQuery.Video> {
    val RESPONSE_NAMES = listOf("__typename", "canCreateFeedback", "course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video {
      var __typename: String? = null
      var canCreateFeedback: Boolean? = null
      var course: VideoQuery.Course1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> canCreateFeedback = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The course inside video uses the separate Course1 adapter, whose only key is
          // userSettings, not the top-level Course adapter.
          2 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment result is built before the missingField checks below, so a missing direct
      // field is reported only after the fragment read has finished.
      val videoWithReferences = VideoWithReferencesImpl_ResponseAdapter.VideoWithReferences.fromJson(reader, customScalarAdapters)
      return VideoQuery.Video(
        __typename = __typename ?: missingField(reader, "__typename"),
        canCreateFeedback = canCreateFeedback ?: missingField(reader, "canCreateFeedback"),
        course = course ?: missingField(reader, "course"),
        videoWithReferences = videoWithReferences
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("canCreateFeedback")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateFeedback)
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
      // The fragment's fields go straight into the current video object after the three direct
      // fields, with no key of their own.
      VideoWithReferencesImpl_ResponseAdapter.VideoWithReferences.toJson(writer, customScalarAdapters, value.videoWithReferences)
    }
  }

  object Course1 : Adapter<VideoQuery.Course1> {
    val RESPONSE_NAMES = listOf("userSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Course1 {
      var _userSettings: VideoQuery.UserSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets userSettings be JSON null; with no missingField check afterwards, a
          // null or absent userSettings both give Course1 a null field.
          0 -> _userSettings = UserSettings.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Course1(
        userSettings = _userSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Course1
    ) {
      writer.name("userSettings")
      UserSettings.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.userSettings)
    }
  }

  object UserSettings : Adapter<VideoQuery.UserSettings> {
    val RESPONSE_NAMES = listOf("videoSpeedRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.UserSettings {
      var _videoSpeedRate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // videoSpeedRate is required, so every UserSettings built here carries a rate read by
      // DoubleAdapter, or the read throws.
      return VideoQuery.UserSettings(
        videoSpeedRate = _videoSpeedRate ?: missingField(reader, "videoSpeedRate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.UserSettings
    ) {
      writer.name("videoSpeedRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
    }
  }
}
