/*
 * Converts the JSON of PracticeCenterPreviewQuery into nested Data, Course, Lesson and
 * PracticeCenterV2 objects and back. Parsing goes through course and lesson to an optional
 * practiceCenterV2. At that level the adapter reads __typename, rewinds the buffered object and
 * lets the PracticeCenterPreview fragment adapter read the same fields into preview. Writing
 * reverses this by emitting __typename and then the fragment's fields into one object.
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
import com.prinelix.android.graphQL.PracticeCenterPreviewQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterPreview
import com.prinelix.android.graphQL.fragment.PracticeCenterPreviewImpl_ResponseAdapter

object PracticeCenterPreviewQuery_ResponseAdapter {
  object Data : Adapter<PracticeCenterPreviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterPreviewQuery.Data {
      // A null left here after the loop means course was absent, and missingField fails the parse.
      var _course: PracticeCenterPreviewQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterPreviewQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterPreviewQuery.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<PracticeCenterPreviewQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterPreviewQuery.Course {
      var _lesson: PracticeCenterPreviewQuery.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lesson must be present; a missing lesson key fails through missingField once the loop
          // ends.
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PracticeCenterPreviewQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterPreviewQuery.Course
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  object Lesson : Adapter<PracticeCenterPreviewQuery.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterPreviewQuery.Lesson {
      var _practiceCenterV2: PracticeCenterPreviewQuery.PracticeCenterV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because the rewind in PracticeCenterV2.fromJson depends
          // on it; nullable() maps a JSON null to a null field.
          0 -> _practiceCenterV2 = PracticeCenterV2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both an absent key and an explicit null give a null practiceCenterV2, because nothing here
      // calls missingField.
      return PracticeCenterPreviewQuery.Lesson(
        practiceCenterV2 = _practiceCenterV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterPreviewQuery.Lesson
    ) {
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.practiceCenterV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("practiceCenterV2")
  }

  object PracticeCenterV2 : Adapter<PracticeCenterPreviewQuery.PracticeCenterV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PracticeCenterPreviewQuery.PracticeCenterV2 {
      var __typename: String? = null
      // Only __typename is picked out in this pass; the fragment adapter reads the other fields
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This goes back to the first field of the object so the fragment adapter starts from the
      // beginning instead of from wherever the typename loop stopped.
      reader.rewind()
      // preview holds every field the PracticeCenterPreview fragment selects, parsed from the same
      // object that supplied __typename.
      val preview: PracticeCenterPreview =
          PracticeCenterPreviewImpl_ResponseAdapter.PracticeCenterPreview.fromJson(reader,
          customScalarAdapters)
      // A missing __typename fails here, after the fragment has already parsed successfully.
      return PracticeCenterPreviewQuery.PracticeCenterV2(
        __typename = __typename ?: missingField(reader, "__typename"),
        preview = preview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PracticeCenterPreviewQuery.PracticeCenterV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, so reading it back needs
      // the same rewind-based parse.
      PracticeCenterPreviewImpl_ResponseAdapter.PracticeCenterPreview.toJson(writer,
          customScalarAdapters, value.preview)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
