/*
 * Converts the JSON of PracticeCenterLevelQuery into nested Data, Course, Lesson and
 * PracticeCenterV2 objects and back, with one adapter for each level of nesting. Each fromJson
 * loops over the keys with selectName, keeps the matches in local variables and builds the object
 * afterwards. missingField fails the parse when a required key is absent. The only leaf value is
 * level, which the generated enum adapter decodes.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeCenterLevelQuery
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter

object PracticeCenterLevelQuery_ResponseAdapter {
  object Data : Adapter<PracticeCenterLevelQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterLevelQuery.Data {
      // A null left here after the loop means course was absent, and missingField then fails the
      // whole parse.
      var _course: PracticeCenterLevelQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterLevelQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterLevelQuery.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<PracticeCenterLevelQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterLevelQuery.Course {
      var _lesson: PracticeCenterLevelQuery.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterLevelQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterLevelQuery.Course
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  object Lesson : Adapter<PracticeCenterLevelQuery.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterLevelQuery.Lesson {
      var _practiceCenterV2: PracticeCenterLevelQuery.PracticeCenterV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No fragment is read at this level and nothing rewinds, so plain obj() is enough;
          // nullable() turns a JSON null into a null practiceCenterV2.
          0 -> _practiceCenterV2 = PracticeCenterV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent practiceCenterV2 key and an explicit
      // null both leave the field null.
      return PracticeCenterLevelQuery.Lesson(
        practiceCenterV2 = _practiceCenterV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterLevelQuery.Lesson
    ) {
      writer.name("practiceCenterV2")
      // A null practiceCenterV2 is written as a JSON null under its key rather than left out.
      PracticeCenterV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.practiceCenterV2)
    }

    /**
     * Index 0 in the when above refers to this single entry, so a new field needs both a name here
     * and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("practiceCenterV2")
  }

  object PracticeCenterV2 : Adapter<PracticeCenterLevelQuery.PracticeCenterV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterLevelQuery.PracticeCenterV2 {
      var _level: PracticeCenterProgressLevelEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Turning the JSON string into an enum value is left entirely to
          // PracticeCenterProgressLevelEnum_ResponseAdapter.
          0 -> _level =
              PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // level is required even though its parent object may be null: a practiceCenterV2 that is
      // present but has no level fails the parse.
      return PracticeCenterLevelQuery.PracticeCenterV2(
        level = _level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterLevelQuery.PracticeCenterV2
    ) {
      writer.name("level")
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.level)
    }

    val RESPONSE_NAMES: List<String> = listOf("level")
  }
}
