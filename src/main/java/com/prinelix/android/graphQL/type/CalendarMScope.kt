/*
 * Holds the CalendarMScope schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CalendarMScope {
  val type: ObjectType = ObjectType.Builder("CalendarMScope").build()
}
