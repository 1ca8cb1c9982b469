/*
 * Onboarding destination body that gives UULAComposeScreen the OnboardingContent lambda and a
 * Hilt-provided OnboardingViewModel.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel

/**
 * The content lambda is passed as a value here rather than invoked.
 */
internal val OnboardingRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        UULAComposeScreen(OnboardingContent, hiltViewModel<OnboardingViewModel>())
    }
