/*
 * Renders the monthly calendar screen with a provider lambda tied to the supplied view
 * model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreen
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewModel

@Composable
internal fun NavHomeCalendarMonthly(
    model: CalendarMonthlyViewModel,
) {

    CalendarMonthlyScreen(
        viewModel = remember(model) { { model } }
    )
}
