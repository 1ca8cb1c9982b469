/*
 * Renders the calendar event details screen, whose navigation callback is a
 * NavigationTargetResolver bound to the given view model and the integer 10.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsScreen
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver

@Composable
fun NavHomeCalendarEventDetails(
    model: CalendarEventDetailsViewModel,
) {

    CalendarEventDetailsScreen(
        navigationCallback = remember(model) { NavigationTargetResolver(model, 10) }
    )
}
