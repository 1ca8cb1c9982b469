/*
 * Registers the community settings screen: Hilt supplies a HomeCommunitySettingsViewModel, and
 * UULAComposeScreen hands it to NavHomeCommunitySettingsLambda's content.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.HomeCommunitySettingsViewModel

/**
 * hiltViewModel scopes the instance to the enclosing back stack entry, so recomposition reuses it
 * instead of creating a new one.
 */
@Composable
fun HomeCommunitySettingsLambda(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = NavHomeCommunitySettingsLambda.content,
    viewModel = hiltViewModel<HomeCommunitySettingsViewModel>(),
)
