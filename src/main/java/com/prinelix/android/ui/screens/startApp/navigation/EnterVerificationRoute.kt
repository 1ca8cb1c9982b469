/*
 * Verification code destination body: it passes EnterVerificationContent and a Hilt-resolved
 * EnterVerificationViewModel to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel

/**
 * The view model is tied to the current store owner, so it outlives recompositions of this
 * destination.
 */
internal val EnterVerificationRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        UULAComposeScreen(EnterVerificationContent, hiltViewModel<EnterVerificationViewModel>())
    }
