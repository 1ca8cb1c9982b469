/*
 * Converts the LannoZaQuery response between JSON and Kotlin models with Apollo Kotlin
 * adapters. Data reads course, and Course reads lannoZa. LannoZa reads __typename, then
 * rewinds so the shared LannoZa fragment adapter can parse the same object, and stores the
 * fragment result as lannoZa2. toJson writes the same keys in the same nesting and adds the
 * fragment's fields after __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LannoZaQuery
import com.prinelix.android.graphQL.fragment.LannoZaImpl_ResponseAdapter

object LannoZaQuery_ResponseAdapter {
  object Data : Adapter<LannoZaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LannoZaQuery.Data {
      var _course: LannoZaQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course =
              Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LannoZaQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LannoZaQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<LannoZaQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf(
        "lannoZa"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LannoZaQuery.Course {
      var _lannoZa: LannoZaQuery.LannoZa? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the lannoZa object, which LannoZa.fromJson needs in order to
          // rewind. Data reads course with obj(false) because Course never rewinds.
          0 -> _lannoZa =
              LannoZa.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If lannoZa never appeared among course's keys, missingField throws instead of returning
      // a Course.
      return LannoZaQuery.Course(
        lannoZa = _lannoZa ?: missingField(reader, "lannoZa")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LannoZaQuery.Course
    ) {
      writer.name("lannoZa")
      LannoZa.obj(true).toJson(writer, customScalarAdapters,
          value.lannoZa)
    }
  }

  object LannoZa : Adapter<LannoZaQuery.LannoZa> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LannoZaQuery.LannoZa {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the first key of the buffered object, so LannoZaImpl_ResponseAdapter
      // reads all of it and not just the keys after __typename.
      reader.rewind()
      val lannoZa = LannoZaImpl_ResponseAdapter.LannoZa
          .fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        // Throws when no __typename key was seen, which lets the constructor below take __typename
        // as non-null.
        missingField(reader, "__typename")
      }
      return LannoZaQuery.LannoZa(
        lannoZa = lannoZa,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LannoZaQuery.LannoZa
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, into the object that obj(true) in Course
      // already opened.
      LannoZaImpl_ResponseAdapter.LannoZa.toJson(writer, customScalarAdapters,
          value.lannoZa)
    }
  }
}
