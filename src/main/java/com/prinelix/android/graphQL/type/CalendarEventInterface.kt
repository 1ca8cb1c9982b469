/*
 * Holds the CalendarEventInterface schema interface type, built when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

object CalendarEventInterface {
  val type: InterfaceType = InterfaceType.Builder("CalendarEventInterface").build()
}
