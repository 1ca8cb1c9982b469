/*
 * Lists the user actions the daily calendar screen can report.
 */
package com.prinelix.android.ui.screens.calendar.daily.domain.dto

import com.kizitonwose.calendar.core.Week
import java.time.LocalDate
import java.time.YearMonth

sealed class CalendarDailyUIEvent {
    data object NavigateBack : CalendarDailyUIEvent()

    /**
     * Holds the clicked day together with two months.
     */
    data class DayClicked(
        val day: LocalDate,
        val firstMonth: YearMonth,
        val secondMonth: YearMonth
    ) : CalendarDailyUIEvent()

    data class EventClicked(val event: CalendarEventItem) : CalendarDailyUIEvent()

    data class JoinStreamClicked(val event: CalendarEventItem) : CalendarDailyUIEvent()

    /**
     * Holds the week currently visible in the scroller and a loading flag.
     */
    data class WeekScrolling(
        val isLoading: Boolean,
        val visibleWeek: Week
    ) : CalendarDailyUIEvent()

    data object ReloadDayData : CalendarDailyUIEvent()
}
