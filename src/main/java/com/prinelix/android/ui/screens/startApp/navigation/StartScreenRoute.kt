/*
 * Start screen destination body: ignores its back stack entry and hands StartScreenContent plus a
 * Hilt view model to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewModel

/**
 * Recompositions get the same view model instance from its store owner.
 */
internal val StartScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _ ->
        UULAComposeScreen(StartScreenContent, hiltViewModel<StartScreenViewModel>())
    }
