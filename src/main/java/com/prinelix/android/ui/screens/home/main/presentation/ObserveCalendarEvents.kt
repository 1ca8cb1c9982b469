/*
 * Suspends, passing each list from the flow to CalendarEventsCollector.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import kotlinx.coroutines.flow.Flow

suspend fun observeCalendarEvents(
    flow: Flow<List<CalendarEvent>>,
    viewModel: HomeViewModel,
) {
    val collector = CalendarEventsCollector(viewModel)
    flow.collect(collector)
}
