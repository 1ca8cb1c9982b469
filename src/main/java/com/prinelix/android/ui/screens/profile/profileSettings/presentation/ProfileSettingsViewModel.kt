/*
 * Profile settings view model that passes all its dependencies to BaseProfileSettingsViewModel and
 * overrides two hooks. It routes navigationController to the secondary controller and sends the
 * user to the dev tool bottom dialog on the main controller when the dev tools are opened.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UpdateUserInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.CountryInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    updateUserInteractor: UpdateUserInteractor,
    countryInteractor: CountryInteractor,
    currentUserInteractor: UserInteractor,
    @ProfileNavigationController private val secondaryNavigationController: ISecondaryNavigationController,
    private val mainNavigationController: INavigationController,
) : BaseProfileSettingsViewModel(
    context = context,
    savedStateHandle = savedStateHandle,
    updateUserInteractor = updateUserInteractor,
    countryInteractor = countryInteractor,
    currentUserInteractor = currentUserInteractor,
) {
    /**
     * Every read yields the secondary controller. The main controller is private here, so base
     * class navigation can never reach it this way.
     */
    override val navigationController: INavigationController
        get() = secondaryNavigationController

    override fun onSaveCompleted() {
        // Goes through the main controller, not navigationController, so the dialog is shown
        // outside the secondary navigation.
        mainNavigationController.navigate(NavEndpoint.DEV_TOOL_BOTTOM_DIALOG)
    }
}
