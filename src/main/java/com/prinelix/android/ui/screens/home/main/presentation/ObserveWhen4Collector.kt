/*
 * Forwards each emitted calendar list, whatever its element type, to
 * HomeEntity.onCalendarEventsUpdated together with the view model's flows and feature controller.
 * flows must be a HomeFlows or the cast throws ClassCastException.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import kotlinx.coroutines.flow.FlowCollector

class ObserveWhen4Collector(
    private val viewModel: HomeViewModel,
) : FlowCollector<List<CalendarEvent>> {
    override suspend fun emit(value: List<CalendarEvent>) {
        val items: List<CalendarEvent> = value
        val home = viewModel
        HomeEntity.onCalendarEventsUpdated(
            events = items,
            vmf = home.flows as HomeFlows,
            featureController = home.featureController
        )
    }
}
