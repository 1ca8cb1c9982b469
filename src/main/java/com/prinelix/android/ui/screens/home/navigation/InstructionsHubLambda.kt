/*
 * Builds the instructions hub destination with a Hilt-provided InstructionsHubViewModel, rendered
 * through InstructionsHubContent inside UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewModel

/**
 * Unlike the other screen lambdas in this package, this one sets isFullScreen to false instead of
 * leaving UULAComposeScreen's default.
 */
@Composable
fun InstructionsHubLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    viewModel = hiltViewModel<InstructionsHubViewModel>(),
    onComposeContent = { InstructionsHubContent(it) },
    isFullScreen = false
)
