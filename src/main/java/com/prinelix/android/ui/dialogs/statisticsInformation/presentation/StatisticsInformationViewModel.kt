/*
 * Closes the statistics information dialog as soon as it starts by navigating back through the
 * injected controller, and hands the saved state handle to the base view model.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
@Instrumented
class StatisticsInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController
) : BaseStatisticsInformationViewModel(savedStateHandle) {

    override fun onStart() {
        // A controller that is also a NavHostController pops its back stack directly; any other
        // implementation goes through its own navigateBack.
        when (navigationController) {
            is NavHostController -> navigationController.popBackStack()
            else -> navigationController.navigateBack()
        }
    }
}
