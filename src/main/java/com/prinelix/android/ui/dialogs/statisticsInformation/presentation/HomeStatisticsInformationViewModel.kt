/*
 * Hilt view model for the statistics information dialog. It is injected with a secondary
 * navigation controller and adds only back navigation on top of the shared base.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeStatisticsInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @HomeNavigationController val navigationController: ISecondaryNavigationController
) : BaseStatisticsInformationViewModel(savedStateHandle),
    IComposeNavigationViewModel {
    override fun navigateBack() {
        // If the injected controller is itself a NavHostController, its own back stack is popped.
        // Otherwise the interface's navigateBack closes the dialog.
        if (navigationController is NavHostController)
            navigationController.popBackStack()
        else
            navigationController.navigateBack()
    }
}
