/*
 * Renders the statistics bottom sheet: the view model is wrapped in a provider lambda
 * and passed to StatisticsInformationBottomSheetComposable as its view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.HomeStatisticsInformationViewModel
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationBottomSheetComposable

@Composable
fun HomeStatisticsInformationContent(
    viewModel: HomeStatisticsInformationViewModel,
): Unit = with(viewModel) {
    // Keying remember on viewModel stops a new resolver being built on every recomposition, while
    // a new view model instance forces a fresh one.
    StatisticsInformationBottomSheetComposable(
        viewModel = remember(viewModel) { { viewModel } }
    )
}
