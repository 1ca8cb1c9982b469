/*
 * Converts the start-video mutation response between JSON and StartVideoMutation models along a
 * fixed chain: Data, course, lesson, video, then open. Each level is an Adapter object whose
 * fromJson collects its single field and whose toJson writes it back under the same key. course,
 * lesson and video are required and end in missingField when absent. open may be null, and when
 * present only its __typename is kept.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StartVideoMutation

/**
 * Holds no state and only groups the nested adapter singletons.
 */
public class StartVideoMutation_ResponseAdapter {
  public object Data : Adapter<StartVideoMutation.Data> {
    /**
     * Index 0 here is the course branch of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartVideoMutation.Data {
      var _course: StartVideoMutation.Course? = null
      // Loops until selectName returns anything other than 0, and a repeated course key overwrites
      // the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Data object is never built without course.
      return StartVideoMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartVideoMutation.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<StartVideoMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("lesson")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartVideoMutation.Course {
      var _lesson: StartVideoMutation.Lesson? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartVideoMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartVideoMutation.Course
    ) {
      writer.name("lesson")
      // Lesson's adapter writes the nested object right after the lesson key.
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Lesson : Adapter<StartVideoMutation.Lesson> {
    public val RESPONSE_NAMES: List<String> = listOf("video")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartVideoMutation.Lesson {
      var _video: StartVideoMutation.Video? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartVideoMutation.Lesson(
        video = _video ?: missingField(reader, "video")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartVideoMutation.Lesson
    ) {
      writer.name("video")
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<StartVideoMutation.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("open")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartVideoMutation.Video {
      var _open: StartVideoMutation.Open? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // open is read through nullable(), so a JSON null gives null instead of reaching the
          // Open adapter.
          0 -> _open = Open.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent open key also leaves open null.
      return StartVideoMutation.Video(
        open = _open
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartVideoMutation.Video
    ) {
      writer.name("open")
      // Uses the same nullable wrapper as reading, so a null open is written as JSON null and
      // reads back the same.
      Open.obj().nullable().toJson(writer, customScalarAdapters, value.open)
    }
  }

  public object Open : Adapter<StartVideoMutation.Open> {
    /**
     * Only __typename is selected, so no other key of the open object ends up in the model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartVideoMutation.Open {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An open object that is present must carry __typename, or missingField throws.
      return StartVideoMutation.Open(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartVideoMutation.Open
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
