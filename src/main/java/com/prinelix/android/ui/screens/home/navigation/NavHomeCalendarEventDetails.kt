/*
 * Renders the calendar event details screen with a
 * provider lambda bound to the given view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsScreen
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel

@Composable
fun NavHomeCalendarEventDetails(
    model: CalendarEventDetailsViewModel,
) {

    CalendarEventDetailsScreen(
        viewModel = remember(model) { { model } }
    )
}
