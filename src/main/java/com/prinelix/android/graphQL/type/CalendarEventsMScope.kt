/*
 * Holds the CalendarEventsMScope schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CalendarEventsMScope {
  val type: ObjectType = ObjectType.Builder("CalendarEventsMScope").build()
}
