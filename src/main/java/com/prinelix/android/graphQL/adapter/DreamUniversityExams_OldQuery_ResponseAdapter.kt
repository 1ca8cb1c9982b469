/*
 * Converts the JSON response of the DreamUniversityExams_OldQuery operation to its nested models
 * and back. Reading goes down from Data to marketing, then gradeCalculator, then the exams list.
 * Each level loops over selectName on its one expected key, and missingField raises an error if
 * that key never appears. Each exam object is buffered so that its __typename can be read first
 * and the same object replayed for the Exam fragment adapter. Writing follows the same nesting,
 * putting each key name ahead of the child adapter's output.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityExams_OldQuery
import com.prinelix.android.graphQL.fragment.ExamImpl_ResponseAdapter

/**
 * Response adapters for the DreamUniversityExams_OldQuery operation.
 */
object DreamUniversityExams_OldQuery_ResponseAdapter {

  /**
   * Response adapter for the Data model.
   */
  object Data : Adapter<DreamUniversityExams_OldQuery.Data> {
    /**
     * Loops until selectName returns -1 at the end of the object. The reader skips keys that are
     * not in RESPONSE_NAMES, so extra server fields do not stop parsing. A repeated "marketing"
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExams_OldQuery.Data {
      var _marketing: DreamUniversityExams_OldQuery.Marketing? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes the wrapped adapter consume the enclosing braces without buffering,
          // because Marketing never needs a second pass.
          0 -> _marketing = Marketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent, missingField throws instead of building a Data whose marketing is
      // null.
      return DreamUniversityExams_OldQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityExams_OldQuery.Data
    ) {
      writer.name("marketing")
      Marketing.obj(false).toJson(writer, customScalarAdapters, value.marketing)
    }

    /**
     * selectName returns a position in this list, and that position is matched in the when
     * branches, so reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketing")
  }

  /**
   * Response adapter for the Exam model.
   */
  object Exam : Adapter<DreamUniversityExams_OldQuery.Exam> {
    /**
     * The rewind below needs the buffered reader that Exam.obj(true) in GradeCalculator provides,
     * so this adapter must always be wrapped that way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExams_OldQuery.Exam {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the buffered object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter sees every key of the same exam object, __typename
      // included, and picks out its own fields.
      val _exam = ExamImpl_ResponseAdapter.Exam.fromJson(reader, customScalarAdapters)
      return DreamUniversityExams_OldQuery.Exam(
        __typename = __typename ?: missingField(reader, "__typename"),
        exam = _exam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityExams_OldQuery.Exam
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same JSON object as __typename, which the obj wrapper
      // opened, not into a nested object.
      ExamImpl_ResponseAdapter.Exam.toJson(writer, customScalarAdapters, value.exam)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Response adapter for the GradeCalculator model.
   */
  object GradeCalculator : Adapter<DreamUniversityExams_OldQuery.GradeCalculator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExams_OldQuery.GradeCalculator {
      var _exams: List<DreamUniversityExams_OldQuery.Exam>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped with obj(true) so that Exam can rewind it. An empty JSON array
          // gives an empty list, which does not count as missing.
          0 -> _exams = ListAdapter(Exam.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversityExams_OldQuery.GradeCalculator(
        exams = _exams ?: missingField(reader, "exams")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityExams_OldQuery.GradeCalculator
    ) {
      writer.name("exams")
      ListAdapter(Exam.obj(true)).toJson(writer, customScalarAdapters, value.exams)
    }

    val RESPONSE_NAMES: List<String> = listOf("exams")
  }

  /**
   * Response adapter for the Marketing model.
   */
  object Marketing : Adapter<DreamUniversityExams_OldQuery.Marketing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityExams_OldQuery.Marketing {
      var _gradeCalculator: DreamUniversityExams_OldQuery.GradeCalculator? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same single-key loop as Data, one level down. An absent gradeCalculator ends in
          // missingField after the loop.
          0 -> _gradeCalculator = GradeCalculator.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversityExams_OldQuery.Marketing(
        gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityExams_OldQuery.Marketing
    ) {
      writer.name("gradeCalculator")
      GradeCalculator.obj(false).toJson(writer, customScalarAdapters, value.gradeCalculator)
    }

    val RESPONSE_NAMES: List<String> = listOf("gradeCalculator")
  }
}
