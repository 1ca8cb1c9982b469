/*
 * Forwards each emitted calendar list, whatever its element type, to
 * HomeEntity.onCalendarEventsUpdated together with the view model's flows and feature controller.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import kotlinx.coroutines.flow.FlowCollector

class CalendarEventsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<List<CalendarEvent>> {
    override suspend fun emit(value: List<CalendarEvent>) {
        HomeEntity.onCalendarEventsUpdated(
            events = value,
            vmf = viewModel.flows,
            featureController = viewModel.featureController
        )
    }
}
