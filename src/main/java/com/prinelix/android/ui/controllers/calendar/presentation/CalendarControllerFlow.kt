/*
 * The calendar controller's state. The controller changes these fields in place; observers follow
 * the inner flows: actionFlow (events grouped by day), errorFlow (the selected day's full events),
 * eventFlow (the coming week's events) and monthState (the month shown). previousMonth and
 * nextMonth bound the months whose short events may be loaded: the month before and the month
 * after the current one, the same range the daily calendar shows.
 */
package com.prinelix.android.ui.controllers.calendar.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.calendar.CalendarEvent
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow

class CalendarControllerFlow : CommonControllerFlow<CalendarSharedFlow>() {

    var isRangeSelecting: Boolean = false
    var selectedDate: LocalDate? = null
    var currentMonth: YearMonth = YearMonth.now()
    var previousMonth: YearMonth = currentMonth.minusMonths(1)
    var nextMonth: YearMonth = currentMonth.plusMonths(1)

    var events: MutableList<CalendarEvent> = mutableListOf()
    var selectedDates: MutableList<CalendarEvent> = mutableListOf()
    var itemsByDate: MutableMap<LocalDate, MutableList<CalendarEvent>> = mutableMapOf()

    val actionFlow: MutableStateFlow<Map<LocalDate, List<CalendarEvent>>> = MutableStateFlow(emptyMap())
    val errorFlow: MutableStateFlow<List<CalendarEvent>> = MutableStateFlow(emptyList())
    val eventFlow: MutableStateFlow<List<CalendarEvent>> = MutableStateFlow(emptyList())
    val monthState: MutableStateFlow<YearMonth> = MutableStateFlow(currentMonth)

    /** Built from the flows above, so they must stay declared before it. */
    override val sharedFlow: CalendarSharedFlow =
        CalendarSharedFlow(actionFlow, errorFlow, eventFlow, monthState) { isRangeSelecting }
}
