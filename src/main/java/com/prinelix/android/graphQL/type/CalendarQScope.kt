/*
 * Holds the CalendarQScope object type and three distinct argument definitions. All four values
 * are created in declaration order on the first access to the object, and each definition uses the
 * no-argument constructor.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CalendarQScope {
  val calendarArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val calendarArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val calendarArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val type: ObjectType = ObjectType.Builder("CalendarQScope").build()
}
