/*
 * Shows the calendar event details screen, passing it a provider lambda built from the
 * given view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsScreen
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel

internal object NavHomeCalendarEventDetailsContent {

    @Composable
    operator fun invoke(
        model: CalendarEventDetailsViewModel,
    ) {
        // remember(model) reuses one resolver across recompositions and builds a new one only when
        // the model instance changes.
        CalendarEventDetailsScreen(
            viewModel = remember(model) { { model } }
        )
    }
}
