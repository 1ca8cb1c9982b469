/*
 * Suspends, passing each list from the flow to ObserveWhen4Collector.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.calendar.CalendarEvent
import kotlinx.coroutines.flow.Flow

suspend fun observeWhen4(
    flow: Flow<List<CalendarEvent>>,
    lifecycleOwner: HomeViewModel,
) {
    val collector = ObserveWhen4Collector(lifecycleOwner)
    flow.collect(collector)
}
