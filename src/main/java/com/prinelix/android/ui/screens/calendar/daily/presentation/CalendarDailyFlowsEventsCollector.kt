/*
 * Converts each event list from the source, in order, into CalendarEventItem values and forwards
 * them downstream as an immutable list.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.toCalendarEventItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarDailyFlowsEventsCollector(
    private val downstream: FlowCollector<ImmutableList<CalendarEventItem>>
) : FlowCollector<List<CalendarEvent>> {
    override suspend fun emit(value: List<CalendarEvent>) {
        // An empty list maps to an empty list, which is still emitted.
        val items = value.map { it.toCalendarEventItem() }
        // Suspends until downstream handles the list, so a slow consumer holds back the source.
        downstream.emit(items.toImmutableList())
    }
}
