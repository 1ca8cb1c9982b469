/*
 * Describes PublicCalendarEvent as an object type implementing CalendarEventInterface; reading
 * CalendarEventInterface.type here initializes that class first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PublicCalendarEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicCalendarEvent")
        .interfaces(listOf(CalendarEventInterface.type))
        .build()
  }
}
