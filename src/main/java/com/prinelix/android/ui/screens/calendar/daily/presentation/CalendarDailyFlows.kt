/*
 * Combines the daily calendar screen's flows into one view state. Raw event lists are turned into
 * display items through CalendarDailyFlowsEventsFlow. The selected date is a nullable mutable state
 * beside the controller's read-only month passed in, and the per-day event map passes through
 * unchanged.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyArgs
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CalendarDailyFlows(
    savedStateHandle: SavedStateHandle,
    viewModelEventsFlow: Flow<ImmutableMap<LocalDate, List<CalendarEvent>>>,
    val eventsFlow: Flow<List<CalendarEvent>>,
    val stateFlow: StateFlow<YearMonth>
) : CommonViewModelFlows<CalendarDailyViewState, CalendarDailyArgs>(savedStateHandle) {
    /**
     * Computed once at construction, so argsKey returns the same simple name of CalendarDailyArgs
     * on every read.
     */
    private val argsClassName = simpleNameOf(CalendarDailyArgs::class)

    override val argsKey: String get() = argsClassName

    /**
     * Starts as null and holds no state until something assigns it.
     */
    val mutableState: MutableStateFlow<LocalDate?> = MutableStateFlow(null)

    var items: List<CalendarEvent> = emptyList()

    /**
     * The view receives mutableState as the selected date and the constructor's stateFlow as the
     * visible month.
     */
    override val viewState = CalendarDailyViewState(
        viewModelEventsFlow = viewModelEventsFlow,
        calendarEventsFlow = CalendarDailyFlowsEventsFlow(eventsFlow),
        selectedDateFlow = mutableState,
        visibleMonthFlow = stateFlow
    )
}
