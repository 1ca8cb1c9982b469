/*
 * Builds the content of a navigation destination that obtains a CalendarEventDetailsViewModel
 * through Hilt and passes it, together with the event details screen of NavHomeCalendarEventDetailsContent, to
 * UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel

internal object NavHomeCalendarEventDetailsDestination {
    /**
     * Scoping by hiltViewModel keeps one CalendarEventDetailsViewModel per back-stack entry, so
     * opening the destination twice on the stack yields two separate models.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            { NavHomeCalendarEventDetailsContent(it) },
            hiltViewModel<CalendarEventDetailsViewModel>()
        )
    }
}
