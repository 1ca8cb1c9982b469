/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreen
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingViewModel

internal val LandingContent: @Composable (LandingViewModel) -> Unit = { vm ->
    LandingScreen { vm }
}
