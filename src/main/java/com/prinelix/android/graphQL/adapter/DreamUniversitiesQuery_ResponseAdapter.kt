/*
 * Parses and writes the dream-universities query response: Data holds marketing, Marketing holds
 * gradeCalculator, and GradeCalculator holds a list of University entries. Every field on that
 * path is required, so missingField throws if any of them is absent. Each University reads its
 * __typename, rewinds, and passes the same object to UniversityImpl_ResponseAdapter.University,
 * which fills the university fragment. That rewind is why list elements are wrapped with
 * obj(true).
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
import com.prinelix.android.graphQL.DreamUniversitiesQuery
import com.prinelix.android.graphQL.fragment.UniversityImpl_ResponseAdapter

public object DreamUniversitiesQuery_ResponseAdapter {
  public object Data : Adapter<DreamUniversitiesQuery.Data> {
    /**
     * Index 0 in the when is the position of "marketing" in this list; selectName skips any other
     * key, and the loop ends at the close of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("marketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DreamUniversitiesQuery.Data {
      var _marketing: DreamUniversitiesQuery.Marketing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketing = Marketing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversitiesQuery.Data(
        marketing = _marketing ?: missingField(reader, "marketing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversitiesQuery.Data,
    ) {
      writer.name("marketing")
      Marketing.obj().toJson(writer, customScalarAdapters, value.marketing)
    }
  }

  public object Marketing : Adapter<DreamUniversitiesQuery.Marketing> {
    public val RESPONSE_NAMES: List<String> = listOf("gradeCalculator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DreamUniversitiesQuery.Marketing {
      var _gradeCalculator: DreamUniversitiesQuery.GradeCalculator? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gradeCalculator = GradeCalculator.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversitiesQuery.Marketing(
        gradeCalculator = _gradeCalculator ?: missingField(reader, "gradeCalculator")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversitiesQuery.Marketing,
    ) {
      writer.name("gradeCalculator")
      GradeCalculator.obj().toJson(writer, customScalarAdapters, value.gradeCalculator)
    }
  }

  public object GradeCalculator : Adapter<DreamUniversitiesQuery.GradeCalculator> {
    public val RESPONSE_NAMES: List<String> = listOf("universities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DreamUniversitiesQuery.GradeCalculator {
      var _universities: List<DreamUniversitiesQuery.University>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ApolloComposeHelpers.readObjectList receives University.obj(true), which is buffered
          // because University.fromJson rewinds; if the key never appears, _universities stays
          // null and missingField throws below.
          0 -> _universities =
              University.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DreamUniversitiesQuery.GradeCalculator(
        universities = _universities ?: missingField(reader, "universities")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversitiesQuery.GradeCalculator,
    ) {
      writer.name("universities")
      // Writing goes through ListAdapter rather than the helper used for reading, with the same
      // buffered element adapter.
      ListAdapter(University.obj(true)).toJson(writer, customScalarAdapters,
          value.universities)
    }
  }

  public object University : Adapter<DreamUniversitiesQuery.University> {
    /**
     * Only __typename is read in the first pass; all other keys are skipped here and read by the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DreamUniversitiesQuery.University {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // Unlike a type-conditioned fragment, this rewind and parse always run, so every University
      // carries fragment data; a missing __typename is reported only after this parse, by
      // missingField below.
      val _childUniversity = UniversityImpl_ResponseAdapter.University.fromJson(reader, customScalarAdapters)

      return DreamUniversitiesQuery.University(
        __typename = __typename ?: missingField(reader, "__typename"),
        university = _childUniversity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DreamUniversitiesQuery.University,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested key,
      // matching how they were read.
      UniversityImpl_ResponseAdapter.University.toJson(writer, customScalarAdapters, value.university)
    }
  }
}
