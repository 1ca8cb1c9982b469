/*
 * Parses and writes School fragment JSON. School reads id, name and englishName as strings and
 * hands the grades array to Grade. Each grade element is buffered so that Grade can read it twice:
 * first for __typename, then again from the start for the Grade fragment's own fields through
 * GradeImpl_ResponseAdapter. Writing reverses this, emitting __typename and the fragment's fields
 * into one flat object per grade.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SchoolImpl_ResponseAdapter {

  object School : Adapter<com.prinelix.android.graphQL.fragment.School> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.School {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var grades: ArrayList<com.prinelix.android.graphQL.fragment.School.Grade>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each grade object, which gives Grade.fromJson the rewindable reader
          // it needs. The list result is cast to ArrayList to fit the type declared by the School
          // constructor.
          3 -> grades = Grade.obj(true).list().fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.School.Grade>
          else -> break
        }
      }
      // Each missing required field stops parsing through missingField, which names the field.
      check(id !=  null) { missingField(reader, "id") }
      check(name !=  null) { missingField(reader, "name") }
      check(englishName !=  null) { missingField(reader, "englishName") }
      check(grades !=  null) { missingField(reader, "grades") }
      return com.prinelix.android.graphQL.fragment.School(
        id = id,
        name = name,
        englishName = englishName,
        grades = grades
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.School) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("grades")
      // Each grade goes through Grade.toJson, which merges __typename and the fragment fields into
      // a single object per element.
      Grade.obj(true).list().toJson(writer, customScalarAdapters, value.grades)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName", "grades")
  }

  /**
   * Reads one grade entry in two passes over the same buffered object.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.School.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.School.Grade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of the current object, so the fragment adapter sees
      // every field, including any the loop above skipped over.
      reader.rewind()
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so an error raised inside
      // the fragment adapter surfaces before a missing __typename does.
      check(__typename !=  null) { missingField(reader, "__typename") }
      return com.prinelix.android.graphQL.fragment.School.Grade(
        __typename = __typename,
        grade = grade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.School.Grade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so the fragment's fields land directly in the
      // same object as __typename.
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
