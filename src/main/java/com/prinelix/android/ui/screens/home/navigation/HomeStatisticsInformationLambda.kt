/*
 * Builds the statistics information destination: Hilt supplies a
 * HomeStatisticsInformationViewModel, and UULAComposeScreen renders
 * HomeStatisticsInformationContent with it.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.HomeStatisticsInformationViewModel

/**
 * This lambda takes only the back stack entry, with no AnimatedContentScope, unlike the other
 * lambdas in this package.
 */
@Composable
fun HomeStatisticsInformationLambda(
    entry: NavBackStackEntry,
) = UULAComposeScreen(
    screen = { HomeStatisticsInformationContent(it) },
    viewModel = hiltViewModel<HomeStatisticsInformationViewModel>(),
)
