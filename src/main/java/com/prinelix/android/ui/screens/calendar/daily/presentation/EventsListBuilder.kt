/*
 * Supplies the body of a lazy list in which each event becomes one EventItem row, with both
 * callbacks passed through unchanged.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.CalendarEventItem as EventItem
import kotlinx.collections.immutable.ImmutableList

internal class EventsListBuilder(
    private val events: ImmutableList<CalendarEventItem>,
    private val onEventClick: (CalendarEventItem) -> Unit,
    private val onEventAction: (CalendarEventItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key is given, so rows are identified by position; an empty list adds no rows.
        scope.items(events) { event ->
            EventItem(event = event, onClick = { onEventClick(event) }, onJoin = { onEventAction(event) })
        }
    }
}
