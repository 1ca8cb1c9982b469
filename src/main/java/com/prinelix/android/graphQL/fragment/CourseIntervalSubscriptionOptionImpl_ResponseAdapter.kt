/*
 * Converts the CourseIntervalSubscriptionOption fragment between JSON and its Kotlin data class.
 * The outer adapter reads the six listed fields in any order and fails if any is missing. The
 * course field goes to the nested Course adapter, which reads __typename itself and then rewinds
 * so the ShortCourseWithSubscriptionOptions fragment adapter can read the same JSON object.
 * Writing mirrors reading in the fixed RESPONSE_NAMES order.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.LocalDate

class CourseIntervalSubscriptionOptionImpl_ResponseAdapter {
  object CourseIntervalSubscriptionOption:
      Adapter<com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption> {
    /**
     * Index order here matches the when branches in fromJson: a selectName result of 2 means
     * "course" and 5 means "prolongsAccess".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "course", "expiresOn",
        "interval", "prolongsAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption {
      var id: String? = null
      var name: String? = null
      var course: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption.Course? = null
      var expiresOn: LocalDate? = null
      var interval: Int? = null
      var prolongsAccess: Boolean? = null
      // Fields may arrive in any order, and each match fills its local. The loop ends on any
      // result outside 0..5, such as when no field remains.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads course as a nested object and buffers it, which the rewind inside
          // Course.fromJson needs.
          2 -> course = Course.obj(true).fromJson(reader, customScalarAdapters)
          3 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          4 -> interval = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> prolongsAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: if, say, expiresOn never appeared, its local is still null and
      // missingField throws naming "expiresOn" instead of building a partial object.
      return com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        course = course ?: missingField(reader, "course"),
        expiresOn = expiresOn ?: missingField(reader, "expiresOn"),
        interval = interval ?: missingField(reader, "interval"),
        prolongsAccess = prolongsAccess ?: missingField(reader, "prolongsAccess")
      )
    }

    /**
     * Writes only the field names and values, so the output keys follow RESPONSE_NAMES order;
     * opening and closing the enclosing JSON object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("course")
      Course.obj(true).toJson(writer, customScalarAdapters, value.course)
      writer.name("expiresOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("prolongsAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.prolongsAccess)
    }
  }

  /**
   * Adapter for the course selection, whose only own field is __typename; everything else comes
   * from the embedded fragment.
   */
  object Course: Adapter<com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption.Course> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption.Course {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Reads the whole object a second time, so the fragment sees every field, including ones the
      // loop above did not match.
      val shortCourseWithSubscriptionOptions =
          ShortCourseWithSubscriptionOptionsImpl_ResponseAdapter.ShortCourseWithSubscriptionOptions.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption.Course(
        __typename = __typename ?: missingField(reader, "__typename"),
        shortCourseWithSubscriptionOptions = shortCourseWithSubscriptionOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOption.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShortCourseWithSubscriptionOptionsImpl_ResponseAdapter.ShortCourseWithSubscriptionOptions.toJson(writer,
          customScalarAdapters, value.shortCourseWithSubscriptionOptions)
    }
  }
}
