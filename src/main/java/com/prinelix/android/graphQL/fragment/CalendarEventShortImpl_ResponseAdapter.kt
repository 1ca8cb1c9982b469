/*
 * Converts the short calendar event fragment between Apollo JSON streams and its data classes.
 * Each adapter first reads its own listed keys in a loop. Where a fragment is spread in, it
 * rewinds the reader and passes the same JSON object to the nested adapter, so the parent's fields
 * and the spread's fields share one object. Writing mirrors this: the parent's keys are emitted,
 * then the nested adapter appends its keys without opening a new object. Nested selections go
 * through obj(true), so each sits in its own buffered object that can be rewound.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import com.prinelix.android.graphQL.type.adapter.CalendarEventKindTypeV2_ResponseAdapter
import java.time.LocalDateTime

object CalendarEventShortImpl_ResponseAdapter {
  object CalendarEventShort : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventShort> {
    /**
     * Only __typename is picked here; every other key of the object is left for the
     * OnPublicCalendarEvent pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CalendarEventShort {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the matched key in RESPONSE_NAMES, and any result other
        // than 0 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // This is called after the rewind, so its own loop sees id, kindV2 and the rest starting
      // from the first key of the same object.
      val onPublicCalendarEvent =
          CalendarEventShortImpl_ResponseAdapter.OnPublicCalendarEvent.fromJson(reader,
              customScalarAdapters)
      // A missing __typename makes missingField fail the read instead of producing an object.
      return com.prinelix.android.graphQL.fragment.CalendarEventShort(
          __typename = __typename ?: missingField(reader, "__typename"),
          onPublicCalendarEvent = onPublicCalendarEvent
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CalendarEventShort
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or object is written for the nested part; its keys go into the object already
      // open, mirroring how fromJson reads them.
      CalendarEventShortImpl_ResponseAdapter.OnPublicCalendarEvent.toJson(writer,
          customScalarAdapters, value.onPublicCalendarEvent)
    }
  }

  object OnPublicCalendarEvent :
      Adapter<com.prinelix.android.graphQL.fragment.CalendarEventShort.OnPublicCalendarEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "kindV2", "startAt", "publicEventTitle",
        "publicEventCourse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CalendarEventShort.OnPublicCalendarEvent {
      var eventId: String? = null
      var kind: CalendarEventKindTypeV2? = null
      var startTime: LocalDateTime? = null
      var title: String? = null
      var course: com.prinelix.android.graphQL.fragment.CalendarEventShort.PublicEventCourse? = null
      // Keys may come in any order, since each branch is chosen by the key's index in
      // RESPONSE_NAMES; if a key repeats, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kind = CalendarEventKindTypeV2_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> startTime = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the course adapter in its own buffered object, so the rewind inside
          // PublicEventCourse.fromJson has a start to return to.
          4 -> course =
              CalendarEventShortImpl_ResponseAdapter.PublicEventCourse.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so any that is still null after the loop ends the read
      // through missingField; for example, a response without startAt fails here.
      return com.prinelix.android.graphQL.fragment.CalendarEventShort.OnPublicCalendarEvent(
          id = eventId ?: missingField(reader, "id"),
          kindV2 = kind ?: missingField(reader, "kindV2"),
          startAt = startTime ?: missingField(reader, "startAt"),
          publicEventTitle = title ?: missingField(reader, "publicEventTitle"),
          publicEventCourse = course ?: missingField(reader, "publicEventCourse")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CalendarEventShort.OnPublicCalendarEvent
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kindV2")
      CalendarEventKindTypeV2_ResponseAdapter.toJson(writer, customScalarAdapters, value.kindV2)
      writer.name("startAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("publicEventTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.publicEventTitle)
      writer.name("publicEventCourse")
      CalendarEventShortImpl_ResponseAdapter.PublicEventCourse.obj(true).toJson(writer, customScalarAdapters, value.publicEventCourse)
    }
  }

  object PublicEventCourse :
      Adapter<com.prinelix.android.graphQL.fragment.CalendarEventShort.PublicEventCourse> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CalendarEventShort.PublicEventCourse {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // Reads the course preview fragment from the rewound reader, so it starts again at the first
      // key of the course object.
      val coursePreview = CoursePreviewImpl_ResponseAdapter.CoursePreview.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CalendarEventShort.PublicEventCourse(
          __typename = __typename ?: missingField(reader, "__typename"),
          coursePreview = coursePreview
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CalendarEventShort.PublicEventCourse
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the preview's keys after __typename inside the same course object that obj(true)
      // opened.
      CoursePreviewImpl_ResponseAdapter.CoursePreview.toJson(writer, customScalarAdapters, value.coursePreview)
    }
  }
}
