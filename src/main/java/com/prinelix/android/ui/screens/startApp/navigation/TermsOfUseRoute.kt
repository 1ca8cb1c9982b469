/*
 * Terms of use destination body that pairs TermsOfUseContent with a Hilt-provided
 * TermsOfUseViewModel inside UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewModel

/**
 * Only the view model is resolved here; no arguments are read from backStackEntry.
 */
internal val TermsOfUseRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        UULAComposeScreen(TermsOfUseContent, hiltViewModel<TermsOfUseViewModel>())
    }
