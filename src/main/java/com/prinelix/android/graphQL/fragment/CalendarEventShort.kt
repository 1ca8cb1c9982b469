/*
 * Holds the decoded shape of a short calendar event: a type name plus the public event's fields,
 * with the event's course carried as a nested course preview.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import java.time.LocalDateTime

data class CalendarEventShort(
    val __typename: String,
    val onPublicCalendarEvent: OnPublicCalendarEvent
) : Fragment.Data {
  data class OnPublicCalendarEvent(
      val id: String,
      val kindV2: CalendarEventKindTypeV2,
      val startAt: LocalDateTime,
      val publicEventTitle: String,
      val publicEventCourse: PublicEventCourse
  )

  data class PublicEventCourse(
      val __typename: String,
      val coursePreview: CoursePreview
  )
}
