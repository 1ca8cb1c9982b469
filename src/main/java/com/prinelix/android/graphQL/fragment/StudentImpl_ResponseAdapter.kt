/*
 * Converts Student objects to and from GraphQL JSON. Student.fromJson walks the object's keys and
 * hands the grade key to the nested Grade adapter. It builds a Student only once all three
 * required fields have been seen. Grade.fromJson reads __typename, then rewinds the reader so the
 * package-level Grade fragment adapter can parse the same object again. toJson mirrors this by
 * emitting __typename and then the fragment's fields into that same object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object StudentImpl_ResponseAdapter {
  public object Student : Adapter<com.prinelix.android.graphQL.fragment.Student> {
    /**
     * The position of a name in this list is the index that selectName returns when it matches
     * that key, so this order must match the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "grade", "fullName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Student {
      var _id: String? = null
      var _grade: com.prinelix.android.graphQL.fragment.Student.Grade? = null
      var _fullName: String? = null
      // Keys may arrive in any order, and any result other than 0, 1 or 2 ends the loop. A
      // repeated key overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked in turn. A missing one reports its name and aborts with an
      // exception instead of yielding a partially filled Student.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }
      val grade = _grade
      if (grade == null) {
        missingField(reader, "grade")
        throw NullPointerException()
      }
      val fullName = _fullName
      if (fullName == null) {
        missingField(reader, "fullName")
        throw NullPointerException()
      }
      return com.prinelix.android.graphQL.fragment.Student(
        id = id,
        grade = grade,
        fullName = fullName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Student,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("grade")
      Grade.obj(true).toJson(writer,
          customScalarAdapters, value.grade)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  public object Grade : Adapter<com.prinelix.android.graphQL.fragment.Student.Grade> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Student.Grade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object's keys, so rewinding lets the fragment adapter read the
      // same fields again from the start of the object.
      reader.rewind()
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return com.prinelix.android.graphQL.fragment.Student.Grade(
        __typename = __typename_,
        grade = grade
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Student.Grade,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate key is written for grade: its fields land in the same object as __typename,
      // which matches how fromJson reads them back.
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }
  }
}
