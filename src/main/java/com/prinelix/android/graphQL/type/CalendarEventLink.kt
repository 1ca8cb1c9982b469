/*
 * Holds the CalendarEventLink schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CalendarEventLink {
  val type: ObjectType = ObjectType.Builder("CalendarEventLink").build()
}
