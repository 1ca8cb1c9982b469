/*
 * Preview only: the upcoming-events slider is filled with LIVE events, each built from a default
 * CalendarEvent and converted with toCalendarEventItem.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.toCalendarEventItem

import kotlinx.collections.immutable.toImmutableList

@Composable
private fun UpcomingEventsSliderLiveEventsPreview() {
    // The events are identical apart from being separate instances, so every slot in the slider
    // renders the same LIVE item.
    val events = listOf(
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem(),
        CalendarEvent(eventType = CalendarEventKind.LIVE).toCalendarEventItem()
    ).toImmutableList()
    // Passing empty lambdas means any interaction in the preview has no effect.
    UpcomingEventsSlider(events, {}, {}, {})
}
