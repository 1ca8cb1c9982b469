/*
 * Converts the JSON response of ResetMemorizeLessonPracticeMutation to and from its model along
 * the fixed path Data → course → lesson → resetMemoCardAnswers. Each level is an adapter object
 * whose selectName loop matches the single name in its RESPONSE_NAMES and whose toJson writes that
 * one key back. No level rewinds, so every nested object is read with obj(false). The innermost
 * result carries only its __typename, and it is the only level that may be null.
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
import com.prinelix.android.graphQL.ResetMemorizeLessonPracticeMutation

class ResetMemorizeLessonPracticeMutation_ResponseAdapter {
  object Data : Adapter<ResetMemorizeLessonPracticeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeLessonPracticeMutation.Data {
      var _course: ResetMemorizeLessonPracticeMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // course is required, so if the key never appears, the return below fails through
          // missingField instead of building Data.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeLessonPracticeMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeLessonPracticeMutation.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<ResetMemorizeLessonPracticeMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeLessonPracticeMutation.Course {
      var _lesson: ResetMemorizeLessonPracticeMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same rule applies one level down: a missing lesson aborts the parse, while a null
          // resetMemoCardAnswers inside it does not.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeLessonPracticeMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeLessonPracticeMutation.Course
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  object Lesson : Adapter<ResetMemorizeLessonPracticeMutation.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeLessonPracticeMutation.Lesson {
      var _resetMemoCardAnswers: ResetMemorizeLessonPracticeMutation.ResetMemoCardAnswers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, and an absent key also leaves the
          // field null because no missingField check follows.
          0 -> _resetMemoCardAnswers = ResetMemoCardAnswers.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetMemorizeLessonPracticeMutation.Lesson(
        resetMemoCardAnswers = _resetMemoCardAnswers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeLessonPracticeMutation.Lesson
    ) {
      writer.name("resetMemoCardAnswers")
      // The key is written even when the value is null, so it always appears in the output.
      ResetMemoCardAnswers.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.resetMemoCardAnswers)
    }

    val RESPONSE_NAMES: List<String> = listOf("resetMemoCardAnswers")
  }

  object ResetMemoCardAnswers : Adapter<ResetMemorizeLessonPracticeMutation.ResetMemoCardAnswers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetMemorizeLessonPracticeMutation.ResetMemoCardAnswers {
      // The model stores this as typename, but it is read and written under the JSON name
      // __typename, as RESPONSE_NAMES and toJson show.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null object is handled by nullable() in Lesson, but an object that is present without
      // __typename fails here.
      return ResetMemorizeLessonPracticeMutation.ResetMemoCardAnswers(
        typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetMemorizeLessonPracticeMutation.ResetMemoCardAnswers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
