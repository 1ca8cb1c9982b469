/*
 * Builds the selection tree for a short calendar listing: calendar, then eventsV3, then each
 * event's fields from CalendarEventShortSelections.publicEventSelections. The tree matches the
 * full calendar query except for that smaller fragment, so the same eventsV3 field yields lighter
 * event objects. Lists are declared in nesting order, since object properties initialize from top
 * to bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CalendarEventShortSelections
import com.prinelix.android.graphQL.type.CalendarQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PublicCalendarEvent

public object CalendarShortlyQuerySelections {
  /**
   * __typename is selected so each list element can be checked against PublicCalendarEvent before
   * the short fragment's fields are read.
   */
  public val eventFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublicCalendarEvent",
      possibleTypes = listOf("PublicCalendarEvent")
    ).selections(
      selections = CalendarEventShortSelections.publicEventSelections
    ).build()
  )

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
