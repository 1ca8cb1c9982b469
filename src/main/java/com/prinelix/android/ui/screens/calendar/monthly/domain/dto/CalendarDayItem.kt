/*
 * Maps each event kind to its display entry for one day.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.dto

import com.prinelix.android.models.calendar.CalendarEventKind

class CalendarDayItem {
    val eventsByKind: HashMap<CalendarEventKind, CalendarDayEvent> = hashMapOf()
}
