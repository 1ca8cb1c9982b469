/*
 * Converts the calculate-exams JSON response to and from its Kotlin model, with one adapter object
 * for each nested level. Parsing runs top-down: Data reads marketing, Marketing reads
 * gradeCalculator, and GradeCalculator reads the smartCalculate list. Each SmartCalculate element
 * yields its typename plus the OnSmartCalculateResult fields, and the college inside is completed
 * by the shared CollegeImpl fragment adapter. Objects whose fromJson calls rewind are always
 * wrapped with obj(true), which buffers the object so it can be read twice, while the others
 * stream with obj(false). Writing follows the same order and puts fragment fields into the same
 * JSON object as __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityCalculateExams_OldQuery
import com.prinelix.android.graphQL.fragment.CollegeImpl_ResponseAdapter

class DreamUniversityCalculateExams_OldQuery_ResponseAdapter() {
  object Data : Adapter<DreamUniversityCalculateExams_OldQuery.Data> {
    /**
     * Each position in this list is the index selectName returns, so it must stay in step with the
     * when branch that handles it.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.Data {
      var _marketing: DreamUniversityCalculateExams_OldQuery.Marketing? = null

      // selectName gives the index of the next listed key, and any other result, such as reaching
      // the end of the object, ends the loop, so key order in the JSON does not matter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Marketing streams with obj(false) because its own fromJson never rewinds.
          0 -> _marketing = Marketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the holder stays null and missingField, which returns Nothing,
      // throws instead of building a partial Data.
      return DreamUniversityCalculateExams_OldQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.Data) {
      // The name is written first, and the obj wrapper then opens and closes the nested object
      // around the value.
      writer.name("marketing")
      Marketing.obj(false).toJson(writer, customScalarAdapters, value.marketing)
    }
  }
  object Marketing : Adapter<DreamUniversityCalculateExams_OldQuery.Marketing> {
    val RESPONSE_NAMES: List<String> = listOf("gradeCalculator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.Marketing {
      var _gradeCalculator: DreamUniversityCalculateExams_OldQuery.GradeCalculator? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gradeCalculator = GradeCalculator.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DreamUniversityCalculateExams_OldQuery.Marketing(
        gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.Marketing) {
      writer.name("gradeCalculator")
      GradeCalculator.obj(false).toJson(writer, customScalarAdapters, value.gradeCalculator)
    }
  }
  object GradeCalculator : Adapter<DreamUniversityCalculateExams_OldQuery.GradeCalculator> {
    val RESPONSE_NAMES: List<String> = listOf("smartCalculate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.GradeCalculator {
      // This is an ArrayList because readObjectList yields that type, and toJson writes it back
      // through ListAdapter with the same element adapter, so both directions agree.
      var _smartCalculate: List<DreamUniversityCalculateExams_OldQuery.SmartCalculate>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered by obj(true) because SmartCalculate.fromJson rewinds inside
          // the element.
          0 -> _smartCalculate = SmartCalculate.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DreamUniversityCalculateExams_OldQuery.GradeCalculator(
        smartCalculate = _smartCalculate ?: missingField(reader, "smartCalculate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.GradeCalculator) {
      writer.name("smartCalculate")
      ListAdapter(SmartCalculate.obj(true)).toJson(writer, customScalarAdapters, value.smartCalculate)
    }
  }
  object SmartCalculate : Adapter<DreamUniversityCalculateExams_OldQuery.SmartCalculate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.SmartCalculate {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the inline fragment reads its own fields
      reader.rewind()
      // The fragment is parsed for every element whatever the typename says, so college, passed
      // and totalScore must be present in each element or missingField throws.
      val _onSmartCalculateResult = OnSmartCalculateResult.fromJson(reader, customScalarAdapters)
      return DreamUniversityCalculateExams_OldQuery.SmartCalculate(
        __typename = _typename ?: missingField(reader, "__typename"),
        onSmartCalculateResult = _onSmartCalculateResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.SmartCalculate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment's college, passed and totalScore end up
      // beside __typename in the element's single JSON object.
      OnSmartCalculateResult.toJson(writer, customScalarAdapters, value.onSmartCalculateResult)
    }
  }
  object OnSmartCalculateResult : Adapter<DreamUniversityCalculateExams_OldQuery.OnSmartCalculateResult> {
    val RESPONSE_NAMES: List<String> = listOf("college", "passed", "totalScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.OnSmartCalculateResult {
      var _college: DreamUniversityCalculateExams_OldQuery.College? = null
      // The nullable holders let an absent key be told apart from a present value, which is why
      // Boolean and Double are boxed here.
      var _passed: Boolean? = null
      var _totalScore: Double? = null

      // For example, with {"totalScore": 87.5, "passed": true, "college": {...}}, selectName
      // returns 2, then 1, then 0, and each value lands in its own holder whatever the key order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // College is buffered with obj(true) because College.fromJson rewinds so the CollegeImpl
          // fragment adapter can read the same object.
          0 -> _college = College.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _passed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and arguments are evaluated in order, so the first absent
      // one among college, passed and totalScore is the one missingField reports.
      return DreamUniversityCalculateExams_OldQuery.OnSmartCalculateResult(
        college = _college ?: missingField(reader, "college"),
        passed = _passed ?: missingField(reader, "passed"),
        totalScore = _totalScore ?: missingField(reader, "totalScore")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.OnSmartCalculateResult) {
      writer.name("college")
      College.obj(true).toJson(writer, customScalarAdapters, value.college)
      writer.name("passed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.passed)
      writer.name("totalScore")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalScore)
    }
  }
  object College : Adapter<DreamUniversityCalculateExams_OldQuery.College> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCalculateExams_OldQuery.College {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment reads its own fields
      reader.rewind()
      // The shared fragment adapter reads the buffered object again from its start and picks out
      // its own keys, and its result is stored next to the typename.
      val _college = CollegeImpl_ResponseAdapter.College.fromJson(reader, customScalarAdapters)
      return DreamUniversityCalculateExams_OldQuery.College(
        __typename = _typename ?: missingField(reader, "__typename"),
        college = _college
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCalculateExams_OldQuery.College) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight after __typename into the same open object, mirroring
      // how fromJson read both from one object.
      CollegeImpl_ResponseAdapter.College.toJson(writer, customScalarAdapters, value.college)
    }
  }
}
