/*
 * Converts the StudyGuidesQuery response between JSON and Kotlin models with Apollo Kotlin
 * adapters. Parsing descends from Data to course, from Course to term and from Term to the
 * studyGuides array. LannoZa reads each array element: it takes __typename, rewinds, and hands
 * the same object to the shared LannoZa fragment adapter. A missing required key makes
 * missingField throw. toJson writes the same nesting back in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StudyGuidesQuery
import com.prinelix.android.graphQL.fragment.LannoZaImpl_ResponseAdapter

object StudyGuidesQuery_ResponseAdapter {
  object Data : Adapter<StudyGuidesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudyGuidesQuery.Data {
      var _course: StudyGuidesQuery.Course? = null
      while (true) {
        // selectName returns 0 for course and -1 once the object has no more keys. Keys outside
        // RESPONSE_NAMES are skipped, so the loop stops only at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course =
              Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudyGuidesQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudyGuidesQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<StudyGuidesQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf(
        "term"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudyGuidesQuery.Course {
      var _term: StudyGuidesQuery.Term? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // term is read with obj(false), without buffering, because Term only walks its keys and
          // never rewinds.
          0 -> _term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudyGuidesQuery.Course(
        term = _term ?: missingField(reader, "term")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudyGuidesQuery.Course
    ) {
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  object Term : Adapter<StudyGuidesQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf(
        "studyGuides"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudyGuidesQuery.Term {
      var _studyGuides: List<StudyGuidesQuery.LannoZa>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element. A studyGuides array of three objects yields a
          // three-item list in the same order, each item parsed by LannoZa.fromJson.
          0 -> _studyGuides =
              LannoZa.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudyGuidesQuery.Term(
        studyGuides = _studyGuides ?: missingField(reader, "studyGuides")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudyGuidesQuery.Term
    ) {
      writer.name("studyGuides")
      LannoZa.obj(true).list().toJson(writer, customScalarAdapters,
          value.studyGuides)
    }
  }

  object LannoZa : Adapter<StudyGuidesQuery.LannoZa> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudyGuidesQuery.LannoZa {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered element lets the fragment adapter parse every key,
      // including __typename a second time.
      reader.rewind()
      val lannoZa = LannoZaImpl_ResponseAdapter.LannoZa
          .fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        // missingField throws here, so __typename is non-null when it reaches the constructor.
        missingField(reader, "__typename")
      }
      return StudyGuidesQuery.LannoZa(
        lannoZa = lannoZa,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudyGuidesQuery.LannoZa
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go right after __typename, into the element object that obj(true) in
      // Term already opened.
      LannoZaImpl_ResponseAdapter.LannoZa.toJson(writer, customScalarAdapters,
          value.lannoZa)
    }
  }
}
