/*
 * Hilt view model for the statistics information dialog that takes an injected secondary
 * navigation controller. Its only addition to the shared base is how back navigation closes the
 * dialog.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController

@HiltViewModel
class ProfileStatisticsInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ProfileNavigationController val navigationController: ISecondaryNavigationController
) : BaseStatisticsInformationViewModel(savedStateHandle),
    IComposeNavigationViewModel {
    override fun navigateBack() {
        // When the controller is also a NavHostController, popBackStack removes the dialog
        // destination. In every other case the call falls back to
        // ISecondaryNavigationController.navigateBack.
        if (navigationController is NavHostController)
            navigationController.popBackStack()
        else
            navigationController.navigateBack()
    }
}
