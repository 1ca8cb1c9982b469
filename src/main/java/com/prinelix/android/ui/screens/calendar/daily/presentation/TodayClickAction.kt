/*
 * Handles a tap on the today control. It scrolls the week strip to the current week and reports
 * today as the clicked day, passing today's month as both month arguments.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.yearMonth
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TodayClickAction(
    private val scope: CoroutineScope,
    private val onDayClicked: (CalendarDailyUIEvent.DayClicked) -> Unit,
    private val calendarState: WeekCalendarState
) : () -> Unit {
    override fun invoke() {
        val today = LocalDate.now()
        // The scroll runs in its own coroutine, so the click event is sent at once without waiting
        // for the animation to finish.
        scope.launch {
            calendarState.animateScrollToWeek(today)
        }

        onDayClicked.invoke(
            CalendarDailyUIEvent.DayClicked(
                today,
                today.yearMonth,
                today.yearMonth
            )
        )
    }
}
