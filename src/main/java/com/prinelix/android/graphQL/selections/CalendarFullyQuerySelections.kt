/*
 * Builds the selection tree for the full calendar listing: calendar, then eventsV3, then each
 * event's complete public fields from CalendarEventPublicSelections. An event's fields apply only
 * when its __typename is PublicCalendarEvent. Lists are declared in nesting order because object
 * properties initialize from top to bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections
import com.prinelix.android.graphQL.type.CalendarQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PublicCalendarEvent

public object CalendarFullyQuerySelections {
  public val eventFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublicCalendarEvent",
      possibleTypes = listOf("PublicCalendarEvent")
    ).selections(
      selections = CalendarEventPublicSelections.eventFields
    ).build()
  )

  /**
   * eventsV3 passes a two-element argument list and reads the full public event fields, while
   * CalendarShortlyQuerySelections selects the same field with a shorter fragment.
   */
  public val eventsV3Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "eventsV3",
      type = PublicCalendarEvent.type.notNull().list()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(CalendarQScope.eventsV3FirstArgument).build(),
        CompiledArgument.Builder(CalendarQScope.eventsV3SecondArgument).build()
      )
    ).selections(
      selections = eventFragmentSelections
    ).build()
  )

  public val calendarSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "calendar",
      type = CalendarQScope.type.notNull()
    ).selections(
      selections = eventsV3Selections
    ).build()
  )
}
