/*
 * Holds the CalendarQScope object type and three distinct argument definitions. All four values
 * are created in declaration order on the first access to the object, and each definition uses the
 * no-argument constructor.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CalendarQScope {
  val calendarArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "calendarArgumentOne").build()

  val calendarArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "calendarArgumentTwo").build()

  val calendarArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "calendarArgumentThree").build()

  val eventV3Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
  val eventsV3FirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "startAt").build()
  val eventsV3SecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "endAt").build()
  val type: ObjectType = ObjectType.Builder("CalendarQScope").build()
}
