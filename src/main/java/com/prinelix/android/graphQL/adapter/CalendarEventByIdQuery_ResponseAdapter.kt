/*
 * Converts the CalendarEventByIdQuery response between JSON and model objects, descending from
 * Data to calendar to eventV3. Data and Calendar each read one required field and pass the nested
 * object to the next adapter. EventV3 reads its __typename, rewinds, and lets the
 * CalendarEventPublic fragment adapter parse the whole object again. For that reason Calendar
 * always wraps EventV3 with obj(true), which buffers it for the rewind.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CalendarEventByIdQuery
import com.prinelix.android.graphQL.fragment.CalendarEventPublic
import com.prinelix.android.graphQL.fragment.CalendarEventPublicImpl_ResponseAdapter

@Suppress("unused")
object CalendarEventByIdQuery_ResponseAdapter {
  object Data: Adapter<CalendarEventByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarEventByIdQuery.Data {
      val calendar: CalendarEventByIdQuery.Calendar
      var rspCalendar: CalendarEventByIdQuery.Calendar? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // calendar is required; an absent key leaves rspCalendar null and fails the parse below.
          0 -> rspCalendar = Calendar.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      calendar = rspCalendar ?: missingField(reader, "calendar")
      return CalendarEventByIdQuery.Data(
        calendar = calendar
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarEventByIdQuery.Data,
    ) {
      writer.name("calendar")
      Calendar.obj(false).toJson(writer, customScalarAdapters, value.calendar)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "calendar"
    )
  }
  
  object Calendar: Adapter<CalendarEventByIdQuery.Calendar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarEventByIdQuery.Calendar {
      val eventV3: CalendarEventByIdQuery.EventV3
      var rspEventV3: CalendarEventByIdQuery.EventV3? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the eventV3 object, and the rewind in EventV3.fromJson depends on
          // that buffer.
          0 -> rspEventV3 =
              EventV3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // eventV3 is non-null in the model, so an absent event fails the whole response through
      // missingField.
      eventV3 = rspEventV3 ?: missingField(reader, "eventV3")
      return CalendarEventByIdQuery.Calendar(
        eventV3 = eventV3
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarEventByIdQuery.Calendar,
    ) {
      writer.name("eventV3")
      EventV3.obj(true).toJson(writer, customScalarAdapters, value.eventV3)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "eventV3"
    )
  }
  
  object EventV3: Adapter<CalendarEventByIdQuery.EventV3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarEventByIdQuery.EventV3 {
      // Collects only __typename; all event details come from the fragment adapter after the
      // rewind.
      var rspTypeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspTypeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Parses from the first field of the eventV3 object, so it must run after the rewind and
      // before anything else reads further.
      val calendarEventPublic: CalendarEventPublic =
          CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.fromJson(reader,
          customScalarAdapters)
      // Checked after the fragment parse, so the fragment's own failures surface before a missing
      // __typename does.
      val __typename: String = rspTypeName ?: missingField(reader, "__typename")
      return CalendarEventByIdQuery.EventV3(
        __typename = __typename,
        calendarEventPublic = calendarEventPublic
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarEventByIdQuery.EventV3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, which is the flat shape
      // fromJson reads back.
      value.calendarEventPublic.let{ CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.toJson(writer, customScalarAdapters, it) }
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
