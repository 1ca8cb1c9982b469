/*
 * Renders the monthly calendar screen, whose navigation callback is a NavigationTargetResolver
 * tied to the supplied view model and the integer 28.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreen
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewModel
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver

@Composable
fun NavHomeCalendarMonthly(
    model: CalendarMonthlyViewModel,
) {

    CalendarMonthlyScreen(
        navigationCallback = remember(model) { NavigationTargetResolver(model, 28) }
    )
}
