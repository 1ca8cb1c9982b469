/*
 * Base view model shared by the statistics information dialogs. It builds
 * StatisticsInformationFlows from the SavedStateHandle, so the view state comes from the passed
 * arguments, and it joins the flow view model with Compose navigation. Subclasses supply
 * navigateBack.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.dialogs.statisticsInformation.domain.dto.StatisticsInformationArgs

abstract class BaseStatisticsInformationViewModel(savedStateHandle: SavedStateHandle) :
    CommonFlowViewModel<
            StatisticsInformationViewState,
            StatisticsInformationFlows,
            StatisticsInformationArgs
            >(StatisticsInformationFlows(savedStateHandle)),
    IComposeNavigationViewModel {
    @Composable
    override fun Content() {
        // This picks the IComposeNavigationViewModel implementation of Content explicitly, through
        // a qualified super call.
        super<IComposeNavigationViewModel>.Content()
    }
}
