/*
 * Holds the flows the daily calendar screen reads: the event list, the selected date and the
 * visible month, plus two flows derived from them. Each derived flow emits again whenever one of
 * its sources emits. The empty-state flag treats a null loading value from contentState as not
 * loading.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.models.calendar.CalendarEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CalendarDailyViewState(
    val viewModelEventsFlow: Flow<ImmutableMap<LocalDate, List<CalendarEvent>>>,
    val calendarEventsFlow: Flow<ImmutableList<CalendarEventItem>>,
    val selectedDateFlow: StateFlow<LocalDate?>,
    val visibleMonthFlow: StateFlow<YearMonth>,
) : CommonViewState() {
    val monthTitleFlow: Flow<String> = visibleMonthFlow.map {
        // Gives the abbreviated month name followed by the four-digit year, formatted in the
        // default locale; a new formatter is built for each emitted month.
        DateTimeFormatter.ofPattern("MMM yyyy").format(it)
    }

    // Shown only when nothing is loading and the event list is empty
    val isNoEventsVisible: Flow<Boolean> = combine(
        calendarEventsFlow,
        isLoading
    ) { events, loading ->
        loading != true && events.isEmpty()
    }
}
