/*
 * Converts the entrance-exams JSON response to and from its Kotlin model along marketing,
 * entranceExams and the courseExams list. Each level reads only its listed key and throws through
 * missingField when that key is absent. Every list element is wrapped with obj(true) so that
 * CourseExam.fromJson can take __typename, rewind, and pass the same object to
 * CourseExamImpl_ResponseAdapter. toJson walks the same path and writes the fragment's fields into
 * each element's object next to __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityExamsQuery
import com.prinelix.android.graphQL.fragment.CourseExamImpl_ResponseAdapter

class DreamUniversityExamsQuery_ResponseAdapter() {
  object Data : Adapter<DreamUniversityExamsQuery.Data> {
    /**
     * Each position in this list is the index selectName returns and must match its when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExamsQuery.Data {
      var _marketing: DreamUniversityExamsQuery.Marketing? = null

      // Keys may arrive in any order, and any result that is not a listed index, such as the end
      // of the object, ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketing = Marketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the marketing key is absent, the holder stays null and missingField throws instead of
      // building Data.
      return DreamUniversityExamsQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityExamsQuery.Data) {
      writer.name("marketing")
      Marketing.obj(false).toJson(writer, customScalarAdapters, value.marketing)
    }
  }
  object Marketing : Adapter<DreamUniversityExamsQuery.Marketing> {
    val RESPONSE_NAMES: List<String> = listOf("entranceExams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExamsQuery.Marketing {
      var _entranceExams: DreamUniversityExamsQuery.EntranceExams? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level streams with obj(false) because EntranceExams.fromJson never rewinds.
          0 -> _entranceExams = EntranceExams.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DreamUniversityExamsQuery.Marketing(
        entranceExams = _entranceExams ?: missingField(reader, "entranceExams")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityExamsQuery.Marketing) {
      writer.name("entranceExams")
      EntranceExams.obj(false).toJson(writer, customScalarAdapters, value.entranceExams)
    }
  }
  object EntranceExams : Adapter<DreamUniversityExamsQuery.EntranceExams> {
    val RESPONSE_NAMES: List<String> = listOf("courseExams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExamsQuery.EntranceExams {
      // This is an ArrayList because readObjectList returns that type, and toJson writes it back
      // through ListAdapter with the same element adapter, so reading and writing agree.
      var _courseExams: List<DreamUniversityExamsQuery.CourseExam>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered by obj(true), which is needed because CourseExam.fromJson
          // rewinds within the element.
          0 -> _courseExams = CourseExam.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null holder means the courseExams key never appeared, and missingField then throws.
      return DreamUniversityExamsQuery.EntranceExams(
        courseExams = _courseExams ?: missingField(reader, "courseExams")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityExamsQuery.EntranceExams) {
      writer.name("courseExams")
      ListAdapter(CourseExam.obj(true)).toJson(writer, customScalarAdapters, value.courseExams)
    }
  }
  object CourseExam : Adapter<DreamUniversityExamsQuery.CourseExam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExamsQuery.CourseExam {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment reads its own fields
      reader.rewind()
      // The shared fragment adapter reads the buffered element again from its start, and it is
      // always called, whatever __typename holds.
      val _courseExam = CourseExamImpl_ResponseAdapter.CourseExam.fromJson(reader, customScalarAdapters)
      return DreamUniversityExamsQuery.CourseExam(
        typename = _typename ?: missingField(reader, "__typename"),
        courseExam = _courseExam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityExamsQuery.CourseExam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the element's already open object right after __typename,
      // matching the single object that fromJson reads.
      CourseExamImpl_ResponseAdapter.CourseExam.toJson(writer, customScalarAdapters, value.courseExam)
    }
  }
}
