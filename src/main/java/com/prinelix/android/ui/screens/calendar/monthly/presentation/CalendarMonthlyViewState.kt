/*
 * Holds the monthly screen's render state, namely untyped flows for filters, combined data and
 * months, and two calendar flow providers for selection and display.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarFlowProvider
import kotlinx.coroutines.flow.Flow

class CalendarMonthlyViewState(
    val filtersFlow: Flow<*>,
    val combinedFlow: Flow<*>,
    val monthsFlow: Flow<*>,
    val selectionState: CalendarFlowProvider,
    val displayState: CalendarFlowProvider,
) : CommonViewState()
