/*
 * Builds the community information destination: Hilt supplies a HomeCommunityInformationViewModel,
 * and UULAComposeScreen passes it to HomeCommunityInformationContent, which wraps it in a
 * NavigationTargetResolver.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.communityInformation.presentation.HomeCommunityInformationViewModel

/**
 * hiltViewModel ties the view model to the back stack entry, so it outlives recompositions of this
 * lambda.
 */
@Composable
fun HomeCommunityInformationLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = { HomeCommunityInformationContent(it) },
    viewModel = hiltViewModel<HomeCommunityInformationViewModel>(),
)
