/*
 * Combines the daily calendar screen's flows into one view state. Raw event lists are turned into
 * display items through CalendarDailyFlowsEventsFlow. A nullable mutable state sits beside the
 * read-only data state passed in, and view-model events pass through unchanged.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyArgs
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class CalendarDailyFlows(
    savedStateHandle: SavedStateHandle,
    viewModelEventsFlow: Flow<*>,
    val eventsFlow: Flow<List<CalendarEvent>>,
    val stateFlow: StateFlow<CalendarDailyState>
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
    val mutableState: MutableStateFlow<CalendarDailyState?> = MutableStateFlow(null)

    var items: List<CalendarEventItem> = emptyList()

    /**
     * The view receives mutableState as stateFlow and the constructor's stateFlow as
     * dataStateFlow, so the two names swap here.
     */
    override val viewState = CalendarDailyViewState(
        viewModelEventsFlow = viewModelEventsFlow,
        itemsFlow = CalendarDailyFlowsEventsFlow(eventsFlow),
        stateFlow = mutableState,
        dataStateFlow = stateFlow
    )
}
