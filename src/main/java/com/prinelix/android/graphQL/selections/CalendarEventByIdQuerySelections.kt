/*
 * Builds the selection tree for fetching one calendar event by id, nested calendar then eventV3.
 * The event's fields come from CalendarEventPublicSelections and are read only when the returned
 * __typename is PublicCalendarEvent. Each list is declared after the list it nests, since object
 * properties initialize in order and a forward reference would be null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections
import com.prinelix.android.graphQL.type.CalendarQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PublicCalendarEvent

public object CalendarEventByIdQuerySelections {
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
   * eventV3 returns a single non-null event rather than a list, and it carries arguments while the
   * enclosing calendar scope carries none.
   */
  public val eventV3Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "eventV3",
      type = PublicCalendarEvent.type.notNull()
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CalendarQScope.eventV3Argument).build())
    ).selections(
      selections = eventFragmentSelections
    ).build()
  )

  public val calendarSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "calendar",
      type = CalendarQScope.type.notNull()
    ).selections(
      selections = eventV3Selections
    ).build()
  )
}
