/*
 * Converts the JSON response of PracticeCenterFullQuery into nested Kotlin objects and back, with
 * one adapter for each level of nesting. Parsing goes from Data to course, then to lesson, which
 * holds an optional practiceCenterV2, a name and a second course shape (Course1). Each fromJson
 * walks the object's keys with selectName and keeps the matches in local variables. It builds the
 * result only after the loop, and missingField fails the parse when a required key never appeared.
 * PracticeCenterV2 reads __typename, rewinds the buffered object, and then lets the fragment
 * adapter read the same fields.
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
import com.prinelix.android.graphQL.PracticeCenterFullQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterV2Impl_ResponseAdapter

object PracticeCenterFullQuery_ResponseAdapter {
  object Data : Adapter<PracticeCenterFullQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterFullQuery.Data {
      // This stays null until the course key is read, so a null left after the loop means the key
      // was absent and missingField fails the parse.
      var _course: PracticeCenterFullQuery.Course? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so 0 means course; any other
        // result, such as reaching the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterFullQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterFullQuery.Data
    ) {
      // Only the name and the value are written here; the object braces come from obj() wrappers,
      // as Course.obj() adds them for the nested object.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * The when branches match on the index of each name in this list, so reordering the names
     * without reordering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<PracticeCenterFullQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterFullQuery.Course {
      var _lesson: PracticeCenterFullQuery.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterFullQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterFullQuery.Course
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  object Lesson : Adapter<PracticeCenterFullQuery.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterFullQuery.Lesson {
      var _practiceCenterV2: PracticeCenterFullQuery.PracticeCenterV2? = null
      var _name: String? = null
      var _course: PracticeCenterFullQuery.Course1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that PracticeCenterV2.fromJson can rewind it,
          // and nullable() turns a JSON null into a null field instead of an error.
          0 -> _practiceCenterV2 =
              PracticeCenterV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // practiceCenterV2 is passed through as read, so an absent key and an explicit null both
      // give null; name and course must be present.
      return PracticeCenterFullQuery.Lesson(
        practiceCenterV2 = _practiceCenterV2,
        name = _name ?: missingField(reader, "name"),
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterFullQuery.Lesson
    ) {
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.practiceCenterV2)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("course")
      Course1.obj().toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("practiceCenterV2", "name", "course")
  }

  object PracticeCenterV2 : Adapter<PracticeCenterFullQuery.PracticeCenterV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterFullQuery.PracticeCenterV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the start of the buffered object, so the fragment adapter reads every
      // field from the beginning, __typename included; it works only because Lesson wraps this
      // adapter with obj(true).
      reader.rewind()
      val fragment = PracticeCenterV2Impl_ResponseAdapter.PracticeCenterV2.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has parsed, so a fragment error surfaces
      // before a missing __typename does.
      return PracticeCenterFullQuery.PracticeCenterV2(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterFullQuery.PracticeCenterV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested key.
      PracticeCenterV2Impl_ResponseAdapter.PracticeCenterV2.toJson(writer, customScalarAdapters,
          value.fragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Course1 is the course nested inside lesson; it is a separate shape from Course and carries
   * only id and englishName, both required.
   */
  object Course1 : Adapter<PracticeCenterFullQuery.Course1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterFullQuery.Course1 {
      var _id: String? = null
      var __englishName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterFullQuery.Course1(
        id = _id ?: missingField(reader, "id"),
        englishName = __englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterFullQuery.Course1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "englishName")
  }
}
