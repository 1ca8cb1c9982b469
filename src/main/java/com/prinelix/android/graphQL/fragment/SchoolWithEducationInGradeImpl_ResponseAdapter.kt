/*
 * Converts between JSON and the SchoolWithEducationInGrade fragment model. The outer adapter reads
 * the school's scalar fields by name and hands the grades array to the Grade adapter one element
 * at a time. Each Grade object is read twice: first for its __typename, then, after a rewind, by
 * the GradeWithEducation adapter, which fills the nested fragment from the same object. Writing
 * follows the same path in reverse, putting names and values into an object that the caller opens
 * and closes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class SchoolWithEducationInGradeImpl_ResponseAdapter {
  object SchoolWithEducationInGrade : Adapter<com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade> {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName", "grades")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var grades: List<com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade.Grade>? = null
      // The loop stops once selectName returns an index outside 0..3, as at the end of the object.
      // For {"id":"1","name":"A","englishName":"A","grades":[]} it yields 0, 1, 2 and 3, then
      // stops. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(
          RESPONSE_NAMES)){
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true makes obj buffer each grade object, which Grade.fromJson needs so it can
          // rewind and read the object twice.
          3 -> grades = ListAdapter(Grade.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty grades list is accepted, but any absent key makes missingField fail the whole
      // read.
      return com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        grades = grades ?: missingField(reader, "grades")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("grades")
      ListAdapter(Grade.obj(true)).toJson(writer, customScalarAdapters, value.grades)
    }
  }

  object Grade : Adapter<com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade.Grade> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade.Grade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val grade = GradeWithEducationImpl_ResponseAdapter.GradeWithEducation.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade.Grade(
        __typename = __typename ?: missingField(reader, "__typename"),
        gradeWithEducation = grade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade.Grade ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested fragment's fields go into the same object right after __typename, mirroring the
      // read order in fromJson.
      GradeWithEducationImpl_ResponseAdapter.GradeWithEducation.toJson(writer, customScalarAdapters, value.gradeWithEducation)
    }
  }
}
