/*
 * Converts the ResetMemorizeVideoPracticeMutation response between JSON and its Kotlin classes,
 * using one adapter object per nesting level. Data passes course to Course, Course passes lesson
 * to Lesson, then video goes to Video, practice to Practice, and each element under
 * resetMemorizePractice goes to ResetMemorizePractice. A response shaped
 * {"course":{"lesson":{"video":{"practice":{"resetMemorizePractice":…}}}}} is therefore read
 * top-down in one pass. Each fromJson collects the keys it knows and then builds its class, and
 * each toJson writes the same keys back in the same order. Apart from fixed key lists, the objects
 * hold no state.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.ResetMemorizeVideoPracticeMutation

object ResetMemorizeVideoPracticeMutation_ResponseAdapter {
  object Data : Adapter<ResetMemorizeVideoPracticeMutation.Data> {
    /**
     * Positions in this list are the indices that selectName returns, so 0 means the reader is at
     * "course". Any key added here needs a matching branch in the when below.
     */
    val responseNames = listOf("course")

    /**
     * Only the key and the nested value are written here, with no object start or end. Opening and
     * closing the surrounding object is left to the caller or to the Adapters.obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.Data {
      var course: ResetMemorizeVideoPracticeMutation.Course? = null
      // The loop runs until selectName returns something other than 0. Each match overwrites the
      // local, so if "course" appeared twice the later value would win.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check runs only after the whole object has been read. If "course" never matched,
      // course is still null and Assertions.missingField's error is thrown instead of building
      // Data.
      return ResetMemorizeVideoPracticeMutation.Data(
        course = course ?: throw missingField(reader, "course")
      )
    }
  }

  /**
   * Course, Lesson and Video follow the same pattern as Data, each with one required key that is
   * handed to the next level's adapter.
   */
  object Course : Adapter<ResetMemorizeVideoPracticeMutation.Course> {
    val responseNames = listOf("lesson")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.Course
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.Course {
      var lesson: ResetMemorizeVideoPracticeMutation.Lesson? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeVideoPracticeMutation.Course(
        lesson = lesson ?: throw missingField(reader, "lesson")
      )
    }
  }

  object Lesson : Adapter<ResetMemorizeVideoPracticeMutation.Lesson> {
    val responseNames = listOf("video")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.Lesson
    ) {
      writer.name("video")
      Video.obj(false).toJson(writer, customScalarAdapters, value.video)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.Lesson {
      var video: ResetMemorizeVideoPracticeMutation.Video? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> video = Video.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeVideoPracticeMutation.Lesson(
        video = video ?: throw missingField(reader, "video")
      )
    }
  }

  object Video : Adapter<ResetMemorizeVideoPracticeMutation.Video> {
    val responseNames = listOf("practice")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.Video
    ) {
      writer.name("practice")
      Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.Video {
      var practice: ResetMemorizeVideoPracticeMutation.Practice? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeVideoPracticeMutation.Video(
        practice = practice ?: throw missingField(reader, "practice")
      )
    }
  }

  object Practice : Adapter<ResetMemorizeVideoPracticeMutation.Practice> {
    val responseNames = listOf("resetMemorizePractice")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.Practice
    ) {
      writer.name("resetMemorizePractice")
      // Only this level wraps Adapters.obj in StringAdapter, and fromJson uses the same wrapping so
      // that both directions agree.
      ResetMemorizePractice.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.resetMemorizePractice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.Practice {
      var resetMemorizePractice: ResetMemorizeVideoPracticeMutation.ResetMemorizePractice? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> resetMemorizePractice =
              ResetMemorizePractice.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike every other field in this file, resetMemorizePractice gets no missingField check.
      // If the key is absent, the loop leaves it null and Practice is built with null rather than
      // throwing.
      return ResetMemorizeVideoPracticeMutation.Practice(
        resetMemorizePractice = resetMemorizePractice
      )
    }
  }

  object ResetMemorizePractice : Adapter<ResetMemorizeVideoPracticeMutation.ResetMemorizePractice>
      {
    val responseNames = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeVideoPracticeMutation.ResetMemorizePractice
    ) {
      writer.name("__typename")
      // __typename is the only key this level reads or writes. The JSON name "__typename" maps to
      // the Kotlin property typename in both directions.
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeVideoPracticeMutation.ResetMemorizePractice {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeVideoPracticeMutation.ResetMemorizePractice(
        typename = typename ?: throw missingField(reader, "__typename")
      )
    }
  }
}
