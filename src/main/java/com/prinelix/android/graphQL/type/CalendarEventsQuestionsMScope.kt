/*
 * Holds the CalendarEventsQuestionsMScope object type plus one argument definition. Both are
 * created once, in declaration order, when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CalendarEventsQuestionsMScope {
  val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

  val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  val type: ObjectType = ObjectType.Builder("CalendarEventsQuestionsMScope").build()
}
