/*
 * Converts the JSON response of StudentsByPhonesQuery to and from its Kotlin model classes using
 * Apollo Kotlin adapters. Parsing runs top down: Data reads community, Community reads the
 * studentsByPhones array, and StudentsByPhone reads each array element and passes its avatar
 * object to Avatar. The two innermost adapters first read their own keys, then rewind, so that a
 * fragment adapter can read the same JSON object again. toJson writes the same nesting back in the
 * same order.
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
import com.prinelix.android.graphQL.StudentsByPhonesQuery
import com.prinelix.android.graphQL.fragment.Avatar64Impl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StudentImpl_ResponseAdapter

object StudentsByPhonesQuery_ResponseAdapter {
  object Data : Adapter<StudentsByPhonesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "community"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentsByPhonesQuery.Data {
      var _community: StudentsByPhonesQuery.Community? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next matching key and skips keys
        // that are not listed. Once the object has no more keys it returns -1, which ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _community =
              Community.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the community key never appeared, missingField throws instead of building a Data.
      return StudentsByPhonesQuery.Data(
        community = _community ?: missingField(reader, "community")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudentsByPhonesQuery.Data
    ) {
      writer.name("community")
      Community.obj(false).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : Adapter<StudentsByPhonesQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf(
        "studentsByPhones"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentsByPhonesQuery.Community {
      var _studentsByPhones: List<StudentsByPhonesQuery.StudentsByPhone>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is wrapped in obj(true), which buffers it so StudentsByPhone can
          // rewind over it. An array of two objects becomes a list of two StudentsByPhone values
          // in array order.
          0 -> _studentsByPhones =
              StudentsByPhone.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StudentsByPhonesQuery.Community(
        studentsByPhones =
            _studentsByPhones ?: missingField(reader, "studentsByPhones")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudentsByPhonesQuery.Community
    ) {
      writer.name("studentsByPhones")
      StudentsByPhone.obj(true).list().toJson(writer, customScalarAdapters,
          value.studentsByPhones)
    }
  }

  object StudentsByPhone : Adapter<StudentsByPhonesQuery.StudentsByPhone> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename", 
        "avatar"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentsByPhonesQuery.StudentsByPhone {
      var _typename: String? = null
      var _avatar: StudentsByPhonesQuery.Avatar? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _avatar =
              Avatar.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object, which the caller buffered with
      // obj(true). The Student fragment adapter then sees every key again, including the keys
      // skipped above.
      reader.rewind()
      val main = StudentImpl_ResponseAdapter.Student
          .fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        // missingField throws, so after this check __typename is known to be non-null and can be
        // passed as a String.
        missingField(reader, "__typename")
      }
      return StudentsByPhonesQuery.StudentsByPhone(
        student = main,
        __typename = __typename,
        avatar = _avatar ?: missingField(reader, "avatar")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudentsByPhonesQuery.StudentsByPhone
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
      // The fragment's fields are written last, into the object that obj(true) already opened. The
      // output therefore holds __typename, avatar and the Student fields side by side.
      StudentImpl_ResponseAdapter.Student.toJson(writer, customScalarAdapters, value.student)
    }
  }

  object Avatar : Adapter<StudentsByPhonesQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StudentsByPhonesQuery.Avatar {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Avatar.obj(true) in StudentsByPhone buffered this avatar object, so rewinding lets the
      // Avatar64 fragment adapter read it from its first key.
      reader.rewind()
      val avatar64 = Avatar64Impl_ResponseAdapter.Avatar64
          .fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return StudentsByPhonesQuery.Avatar(
        avatar64 = avatar64,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StudentsByPhonesQuery.Avatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, customScalarAdapters, value.avatar64)
    }
  }
}
