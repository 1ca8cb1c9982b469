/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingScreen
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel

internal val OnboardingContent: @Composable (OnboardingViewModel) -> Unit = { vm ->
    OnboardingScreen { vm }
}
