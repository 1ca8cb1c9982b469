/*
 * Wires the landing screen to LandingViewModel by passing its next-click handler.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreen
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingViewModel

/**
 * Keying remember on vm keeps one lambda per view model.
 */
internal val LandingContent: @Composable (LandingViewModel) -> Unit = { vm ->
    LandingScreen(remember(vm) { { vm.onNextClick() } })
}
