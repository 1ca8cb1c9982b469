/*
 * Maps CourseLessonQuery JSON to its model and back along the path Data, course, lesson. The
 * lesson object is buffered by obj(true), and Lesson.fromJson reads __typename, rewinds, and
 * passes the whole object to the Lesson fragment adapter. The result is stored as lessonFragment
 * beside the typename. A required key that never appears makes missingField throw. Writing mirrors
 * this and puts the fragment's fields after __typename in the same object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CourseLessonQuery
import com.prinelix.android.graphQL.fragment.LessonImpl_ResponseAdapter

object CourseLessonQuery_ResponseAdapter {
  object Data: Adapter<CourseLessonQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuery.Data {
      var _course: CourseLessonQuery.Course? = null

      // The loop ends when selectName returns an index outside the list, such as -1 once no keys
      // remain.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CourseLessonQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseLessonQuery.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course: Adapter<CourseLessonQuery.Course> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "lesson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuery.Course {
      var _lesson: CourseLessonQuery.Lesson? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // Buffering is required here because Lesson.fromJson rewinds the reader to reread this
          // object.
          0 -> _lesson = Lesson.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CourseLessonQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseLessonQuery.Course) {
      writer.name("lesson")
      Lesson.obj(true).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson: Adapter<CourseLessonQuery.Lesson> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseLessonQuery.Lesson {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val lessonFragment = LessonImpl_ResponseAdapter.Lesson.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has parsed, so an object that lacks it still
      // fails, just later.
      return CourseLessonQuery.Lesson(
        lesson = lessonFragment,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CourseLessonQuery.Lesson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the lesson object opened by Lesson.obj(true), after
      // __typename.
      LessonImpl_ResponseAdapter.Lesson.toJson(writer, customScalarAdapters, value.lesson)
    }
  }
}
