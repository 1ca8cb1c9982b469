/*
 * Maintenance view model that builds on BaseMaintenanceViewModel with the settings interactor and
 * user controller, adding only the navigation for a user who is not logged in.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.screens.maintenance.domain.interactor.ApplicationSettingsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    interactor: ApplicationSettingsInteractor,
    userController: IUserController,
    val navigationController: INavigationController,
) : BaseMaintenanceViewModel(interactor, userController) {

    /**
     * Sends the app to NavEndpoint.START_APP_WRAPPER through the injected navigation controller.
     */
    override fun handleUserNotLoggedIn() {
        navigationController.navigate(NavEndpoint.START_APP_WRAPPER)
    }
}
