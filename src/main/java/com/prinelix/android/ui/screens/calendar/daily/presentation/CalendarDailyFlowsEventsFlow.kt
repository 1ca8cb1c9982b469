/*
 * A cold flow that adapts lists of calendar events into immutable lists of display items, leaving
 * the mapping of each emission to CalendarDailyFlowsEventsCollector.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarDailyFlowsEventsFlow(
    private val source: Flow<List<CalendarEvent>>
) : Flow<ImmutableList<CalendarEventItem>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<CalendarEventItem>>) {
        // Every collect starts a new collection of source, so each subscriber does its own
        // mapping.
        source.collect(CalendarDailyFlowsEventsCollector(collector))
    }
}
