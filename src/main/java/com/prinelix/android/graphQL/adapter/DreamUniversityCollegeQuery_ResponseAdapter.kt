/*
 * Converts the college query's JSON response to and from its Kotlin model along the path
 * marketing, gradeCalculator, college. Each level's adapter reads only its listed key and builds
 * its model, throwing through missingField when that key is absent. College is wrapped with
 * obj(true) so that its fromJson can read __typename, rewind, and let CollegeImpl_ResponseAdapter
 * read the same object again. toJson walks the same path and writes fragment fields into the same
 * object as __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityCollegeQuery
import com.prinelix.android.graphQL.fragment.CollegeImpl_ResponseAdapter

class DreamUniversityCollegeQuery_ResponseAdapter() {
  object Data : Adapter<DreamUniversityCollegeQuery.Data> {
    /**
     * Each position in this list is the index selectName returns and must match its when branch
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCollegeQuery.Data {
      var _marketing: DreamUniversityCollegeQuery.Marketing? = null

      // The loop accepts keys in any order and ends on the first result that is not a listed
      // index, such as the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketing = Marketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the marketing key is absent, the holder stays null and missingField throws rather than
      // returning a partial Data.
      return DreamUniversityCollegeQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCollegeQuery.Data) {
      writer.name("marketing")
      Marketing.obj(false).toJson(writer, customScalarAdapters, value.marketing)
    }
  }
  object Marketing : Adapter<DreamUniversityCollegeQuery.Marketing> {
    val RESPONSE_NAMES: List<String> = listOf("gradeCalculator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCollegeQuery.Marketing {
      var _gradeCalculator: DreamUniversityCollegeQuery.GradeCalculator? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level streams with obj(false) because GradeCalculator.fromJson never rewinds.
          0 -> _gradeCalculator = GradeCalculator.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DreamUniversityCollegeQuery.Marketing(
        gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCollegeQuery.Marketing) {
      writer.name("gradeCalculator")
      GradeCalculator.obj(false).toJson(writer, customScalarAdapters, value.gradeCalculator)
    }
  }
  object GradeCalculator : Adapter<DreamUniversityCollegeQuery.GradeCalculator> {
    val RESPONSE_NAMES: List<String> = listOf("college")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCollegeQuery.GradeCalculator {
      var _college: DreamUniversityCollegeQuery.College? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // College is buffered with obj(true) because College.fromJson rewinds to read this
          // object again, which needs the buffered reader that obj(true) supplies.
          0 -> _college = College.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DreamUniversityCollegeQuery.GradeCalculator(
        college = _college ?: missingField(reader, "college")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCollegeQuery.GradeCalculator) {
      writer.name("college")
      College.obj(true).toJson(writer, customScalarAdapters, value.college)
    }
  }
  object College : Adapter<DreamUniversityCollegeQuery.College> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityCollegeQuery.College {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment reads its own fields
      reader.rewind()
      // The fragment adapter scans the buffered object again from its start for its own keys, so
      // __typename and the fragment data come from one JSON object.
      val _college = CollegeImpl_ResponseAdapter.College.fromJson(reader, customScalarAdapters)
      return DreamUniversityCollegeQuery.College(
        __typename = _typename ?: missingField(reader, "__typename"),
        college = _college
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DreamUniversityCollegeQuery.College) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This is written without opening a new object, so the fragment's fields sit beside
      // __typename, matching the single object that fromJson reads.
      CollegeImpl_ResponseAdapter.College.toJson(writer, customScalarAdapters, value.college)
    }
  }
}
