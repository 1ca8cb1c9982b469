/*
 * Privacy policy destination body: resolves PrivacyPolicyViewModel through Hilt and renders
 * PrivacyPolicyContent with it via UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewModel

/**
 * Because hiltViewModel runs inside composition, every recomposition receives the same stored view
 * model.
 */
internal val PrivacyPolicyRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        UULAComposeScreen(PrivacyPolicyContent, hiltViewModel<PrivacyPolicyViewModel>())
    }
