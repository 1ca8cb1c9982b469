/*
 * What calendar screens read from the calendar controller: events grouped by day, the selected
 * day's events, the coming week's events and the month shown.
 */
package com.prinelix.android.ui.controllers.calendar.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.calendar.CalendarEvent
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.StateFlow

class CalendarSharedFlow(
    val dateFlow: StateFlow<Map<LocalDate, List<CalendarEvent>>>,
    val eventsFlow: StateFlow<List<CalendarEvent>>,
    val stateFlow: StateFlow<List<CalendarEvent>>,
    val monthFlow: StateFlow<YearMonth>,
    /** Reads the controller flow's update flag: set by onNextMonth, cleared by onToday. */
    val isUpdateNeeded: () -> Boolean,
) : CommonControllerSharedFlow()
