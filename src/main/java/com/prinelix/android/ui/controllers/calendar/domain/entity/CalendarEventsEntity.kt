/*
 * Merges a freshly loaded date range of calendar events into the flow's per-day map. Days inside
 * the range, bounds included, are dropped, new events are grouped by start date and replace matching days,
 * then the map is published through actionFlow and stored.
 */
package com.prinelix.android.ui.controllers.calendar.domain.entity

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarControllerFlow
import java.time.LocalDate

object CalendarEventsEntity {

    fun replaceEventsInRange(
        flow: CalendarControllerFlow,
        startDate: LocalDate,
        endDate: LocalDate,
        newEvents: List<CalendarEvent>,
    ) {
        // Drops the days between the bounds, the bound days themselves included.
        val updatedItems = flow.itemsByDate
            .filterKeys { it.isBefore(startDate) || it.isAfter(endDate) }
            .toMutableMap()

        // Example: range 1st to 5th with old items on the 1st, 3rd and 6th; the 1st and 3rd are
        // dropped, the 6th is kept, and new events starting on the 1st fill that day again.
        val newItemsByDate = newEvents
            .groupBy { it.startAt.toLocalDate() }

        // Assignment replaces, not appends to, any list kept for a bound day.
        newItemsByDate.forEach { (date, events) ->
            updatedItems[date] = events.toMutableList()
        }

        flow.actionFlow.value = updatedItems
        flow.itemsByDate = updatedItems
    }
}
