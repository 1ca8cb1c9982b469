/*
 * Builds the daily calendar destination, pairing a Hilt-provided CalendarDailyViewModel with
 * the NavHomeCalendarDailyContent screen through UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyViewModel

/**
 * Neither scope nor entry is passed to UULAComposeScreen, and hiltViewModel resolves the view
 * model from the composition's view model store owner.
 */
@Composable
fun CalendarDailyLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = { NavHomeCalendarDailyContent(it) },
    viewModel = hiltViewModel<CalendarDailyViewModel>(),
)
