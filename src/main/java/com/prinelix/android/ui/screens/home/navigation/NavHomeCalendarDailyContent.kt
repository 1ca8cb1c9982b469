/*
 * Hands CalendarDailyScreenRoute a provider lambda built from the CalendarDailyViewModel
 *.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyScreenRoute
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyViewModel

// Calendar Daily screen
internal object NavHomeCalendarDailyContent {

    @Composable
    operator fun invoke(
        model: CalendarDailyViewModel,
    ) {
        // remember(model) ties the resolver's lifetime to this model instance, and a different
        // model produces a new resolver.
        CalendarDailyScreenRoute(
            remember(model) { { model } }
        )
    }
}
