/*
 * Lists the user actions the monthly calendar screen reports: going back, tapping a day, month
 * scrolling with a loading flag and a nullable visible month, and switching one event kind's
 * filter on or off.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.dto

import com.kizitonwose.calendar.core.CalendarDay
import com.prinelix.android.models.calendar.CalendarEventKind
import java.time.YearMonth

sealed class CalendarMonthlyUIEvent {

    data object NavigateBack : CalendarMonthlyUIEvent()

    data class DayClicked(val day: CalendarDay) : CalendarMonthlyUIEvent()

    data class MonthScrolling(
        val isLoadingInProgress: Boolean,
        val visibleMonth: YearMonth?,
    ) : CalendarMonthlyUIEvent()

    data class FilterChanged(
        val eventType: CalendarEventKind,
        val isActive: Boolean,
    ) : CalendarMonthlyUIEvent()
}
