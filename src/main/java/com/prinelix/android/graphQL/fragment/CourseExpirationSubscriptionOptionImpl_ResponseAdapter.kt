/*
 * Converts between JSON responses and CourseExpirationSubscriptionOption fragment objects for the
 * Apollo client, in both directions. The outer adapter reads and writes the option's keys by name.
 * It hands the nested course object to the Course adapter through a buffered obj wrapper. The
 * Course adapter takes only __typename itself, then rewinds to the start of that same object so
 * the ShortCourseWithSubscriptionOptions fragment adapter can read its own fields from it. Writing
 * mirrors this by putting the typename and the fragment's fields into one JSON object.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.time.LocalDate

// See CourseExpirationSubscriptionOption
object CourseExpirationSubscriptionOptionImpl_ResponseAdapter {
  
  // See CourseExpirationSubscriptionOption
  object Course : Adapter<com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption.Course> {
    /**
     * Only __typename is picked out here; the course object's other keys are left for the fragment
     * adapter that runs after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption.Course {

      var typename: String? = null
      // The loop ends at the first selectName result other than 0, so no fragment keys are
      // consumed here.
      readerLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@readerLoop
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Because of the rewind, this fragment adapter sees the whole object again, __typename
      // included.
      val shortCourseWithSubscriptionOptions = ShortCourseWithSubscriptionOptionsImpl_ResponseAdapter.ShortCourseWithSubscriptionOptions.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption.Course( 
        __typename = typename ?: missingField(reader, "__typename"), 
      shortCourseWithSubscriptionOptions)
    }

    /**
     * Writes no begin or end object calls; the obj wrapper at the call site supplies them, so the
     * typename and the fragment fields share one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption.Course) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShortCourseWithSubscriptionOptionsImpl_ResponseAdapter.ShortCourseWithSubscriptionOptions.toJson(writer, customScalarAdapters, value.shortCourseWithSubscriptionOptions)
    }
  }

  
  // See CourseExpirationSubscriptionOption
  object CourseExpirationSubscriptionOption : Adapter<com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption> {
    /**
     * Each name's index is its branch number in readFrom, so "course" is 2; the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "course", "expiresOn", "prolongsAccess")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption {

      var id: String? = null
      var name: String? = null
      var course: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption.Course? = null
      var expiresOn: LocalDate? = null
      var prolongsAccess: Boolean? = null
      readerLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Course.fromJson can rewind inside it.
          2 -> course = Course.obj(true).fromJson(reader, customScalarAdapters)
          3 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          4 -> prolongsAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@readerLoop
        }
      }
      // missingField throws, so a response lacking any of the five keys, say expiresOn, fails the
      // whole read instead of giving a partial object.
      return com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption( 
        id = id ?: missingField(reader, "id"), 
        name = name ?: missingField(reader, "name"), 
        course = course ?: missingField(reader, "course"), 
        expiresOn = expiresOn ?: missingField(reader, "expiresOn"), 
        prolongsAccess = prolongsAccess ?: missingField(reader, "prolongsAccess")
      )
    }

    /**
     * Emits names and values in RESPONSE_NAMES order without object markers, so the caller must
     * open and close the enclosing object.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("course")
      Course.obj(true).toJson(writer, customScalarAdapters, value.course)

      writer.name("expiresOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)

      writer.name("prolongsAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.prolongsAccess)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption) {
      writeTo(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOption {
      return readFrom(reader, customScalarAdapters)
    }
  }
}
