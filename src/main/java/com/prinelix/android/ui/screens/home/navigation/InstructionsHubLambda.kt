/*
 * Builds the instructions hub destination with a Hilt-provided InstructionsHubViewModel, rendered
 * through NavHomeInstructionsHubLambda inside UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewModel

/**
 * Unlike the other screen lambdas in this package, this one draws without UULAComposeScreen's
 * loader overlay instead of leaving its default.
 */
@Composable
fun InstructionsHubLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = { NavHomeInstructionsHubLambda(it) },
    viewModel = hiltViewModel<InstructionsHubViewModel>(),
    withLoader = false
)
