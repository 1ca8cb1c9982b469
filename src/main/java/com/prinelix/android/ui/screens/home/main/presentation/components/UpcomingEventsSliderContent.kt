/*
 * Preview only: five identical LIVE calendar events are mapped to event items and passed to
 * UpcomingEventsSlider as an immutable list.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.toCalendarEventItem

import kotlinx.collections.immutable.toImmutableList

@Composable
private fun UpcomingEventsSliderPreview() {
    // Five entries give the slider more than one item to lay out.
    val events = listOf(
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem()
    ).toImmutableList()
    // The three empty lambdas make every callback passed to the slider do nothing.
    UpcomingEventsSlider(events, {}, {}, {})
}
