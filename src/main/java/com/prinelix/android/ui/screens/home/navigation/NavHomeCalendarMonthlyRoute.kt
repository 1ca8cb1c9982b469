/*
 * Monthly calendar destination: gets a Hilt-provided CalendarMonthlyViewModel and passes it with
 * the NavHomeCalendarMonthly screen to UULAComposeScreen, which renders that screen for the view
 * model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewModel

@Composable
fun NavHomeCalendarMonthlyRoute(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // Taken from the current back stack entry's store, so recomposition reuses one instance.
    val vm: CalendarMonthlyViewModel = hiltViewModel()
    UULAComposeScreen(screen = { model: CalendarMonthlyViewModel -> NavHomeCalendarMonthly(model) }, viewModel = vm)
}
