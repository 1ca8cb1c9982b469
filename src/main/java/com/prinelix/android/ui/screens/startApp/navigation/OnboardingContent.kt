/*
 * Wires the onboarding screen to OnboardingViewModel through a single next-click callback.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel

/**
 * remember(vm) returns the cached lambda until vm is a different instance.
 */
internal val OnboardingContent: @Composable (OnboardingViewModel) -> Unit = { vm ->
    OnboardingScreenWithViewModel(remember(vm) { { vm.onNextClick() } })
}
