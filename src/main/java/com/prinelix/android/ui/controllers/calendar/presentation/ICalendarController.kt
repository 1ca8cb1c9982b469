/*
 * The calendar controller as screens and the main activity see it: loading short events for a
 * range of dates, full events for a day or the coming week, a single event, and the month and
 * day selection. currentState is the CalendarSharedFlow of the current state.
 */
package com.prinelix.android.ui.controllers.calendar.presentation

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.controllers.common.ICommonController
import java.time.LocalDate
import java.time.YearMonth

interface ICalendarController : ICommonController<CalendarSharedFlow> {
    val currentState: Any?
    suspend fun loadShortEventsDateRange(start: LocalDate, end: LocalDate)
    suspend fun loadFullEventsForWeek(progressEnabled: Boolean, forceRefresh: Boolean)
    suspend fun loadFullEvents(date: LocalDate)
    suspend fun loadEventById(eventId: String, response: ISimpleNetworkErrorResponse): CalendarEvent?
    suspend fun reloadData()
    fun onNextMonth()
    fun onPreviousMonth()
    fun onToday()
    fun setMonth(month: YearMonth)
    fun clearSelection()
}
