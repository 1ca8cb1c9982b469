/*
 * Converts the DreamUniversityQuery response to its nested models and back, going down from Data
 * to marketing, gradeCalculator and university. Every adapter reads its object by calling
 * selectName until -1, stores the one value it expects, and throws through missingField when that
 * value never arrived. The university object is buffered so that __typename can be read first. The
 * reader then rewinds and hands the same object to the University fragment's readUniversity.
 * toJson mirrors this, writing each key name before the nested value.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DreamUniversityQuery
import com.prinelix.android.graphQL.fragment.UniversityImpl_ResponseAdapter

/**
 * Response adapters for the DreamUniversityQuery operation.
 */
object DreamUniversityQuery_ResponseAdapter {

  /**
   * Response adapter for the Data model.
   */
  object Data : Adapter<DreamUniversityQuery.Data> {
    /**
     * selectName skips unknown keys and returns -1 at the closing brace, which ends the loop. Only
     * index 0, "marketing", is stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityQuery.Data {
      var _marketing: DreamUniversityQuery.Marketing? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketing = Marketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The null check is needed because the loop may end without ever seeing "marketing".
      return DreamUniversityQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityQuery.Data
    ) {
      writer.name("marketing")
      Marketing.obj(false).toJson(writer, customScalarAdapters, value.marketing)
    }

    val RESPONSE_NAMES: List<String> = listOf("marketing")
  }

  /**
   * Response adapter for the GradeCalculator model.
   */
  object GradeCalculator : Adapter<DreamUniversityQuery.GradeCalculator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityQuery.GradeCalculator {
      var _university: DreamUniversityQuery.University? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the university object, because University.fromJson rewinds it to
          // read it twice.
          0 -> _university = University.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversityQuery.GradeCalculator(
        university = _university ?: missingField(reader, "university")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityQuery.GradeCalculator
    ) {
      writer.name("university")
      // The same buffered wrapper is used on the write side, so reading and writing keep one shape
      // for the university object.
      University.obj(true).toJson(writer, customScalarAdapters, value.university)
    }

    val RESPONSE_NAMES: List<String> = listOf("university")
  }

  /**
   * Response adapter for the Marketing model.
   */
  object Marketing : Adapter<DreamUniversityQuery.Marketing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityQuery.Marketing {
      var _gradeCalculator: DreamUniversityQuery.GradeCalculator? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered, because Marketing reads gradeCalculator in a single pass.
          0 -> _gradeCalculator = GradeCalculator.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversityQuery.Marketing(
        gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityQuery.Marketing
    ) {
      writer.name("gradeCalculator")
      GradeCalculator.obj(false).toJson(writer, customScalarAdapters, value.gradeCalculator)
    }

    val RESPONSE_NAMES: List<String> = listOf("gradeCalculator")
  }

  /**
   * Response adapter for the University model.
   */
  object University : Adapter<DreamUniversityQuery.University> {
    /**
     * Only __typename is read here. The loop consumes the object up to its end, which is why the
     * rewind below is needed before the fragment can see any fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DreamUniversityQuery.University {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the buffered object again for the fragment fields
      reader.rewind()
      // Reads from the start of the buffered object, so the fragment sees all of its keys,
      // including those this loop skipped.
      val _university = UniversityImpl_ResponseAdapter.University.fromJson(reader, customScalarAdapters)
      return DreamUniversityQuery.University(
        __typename = __typename ?: missingField(reader, "__typename"),
        university = _university
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversityQuery.University
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object that already holds __typename, keeping
      // one flat JSON object per university.
      UniversityImpl_ResponseAdapter.University.toJson(writer, customScalarAdapters, value.university)
    }

    /**
     * The single entry maps to branch 0 in fromJson, and any other key is skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
