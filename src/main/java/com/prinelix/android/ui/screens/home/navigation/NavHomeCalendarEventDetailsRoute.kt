/*
 * Event details destination: takes a Hilt-provided CalendarEventDetailsViewModel and hands it with
 * the NavHomeCalendarEventDetails screen to UULAComposeScreen for rendering.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel

@Composable
fun NavHomeCalendarEventDetailsRoute(
    backStackEntry: NavBackStackEntry
) {
    // Obtained from the current ViewModelStoreOwner, so this back stack entry keeps a single
    // instance.
    val vm: CalendarEventDetailsViewModel = hiltViewModel()
    UULAComposeScreen(screen = { NavHomeCalendarEventDetails(it) }, viewModel = vm)
}
