/*
 * Holds the monthly screen's render state, namely flows for filters, combined data and months, and two calendar flow providers for selection and display.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarFlowProvider
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarDayItem
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

class CalendarMonthlyViewState(
    val filtersFlow: Flow<ImmutableList<CalendarEventKind>>,
    val combinedFlow: Flow<ImmutableMap<LocalDate, CalendarDayItem>>,
    val monthsFlow: Flow<String>,
    val selectionState: CalendarFlowProvider,
    val displayState: CalendarFlowProvider,
) : CommonViewState()
