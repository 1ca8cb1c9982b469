/*
 * Drives the maintenance screen: a refresh re-queries application settings and then either resets
 * and reloads the app for a logged-in user or leaves the outcome to the subclass, while back exits
 * the app. Subclasses supply only the not-logged-in handling.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.screens.maintenance.domain.dto.MaintenanceUIEvent
import com.prinelix.android.ui.screens.maintenance.domain.interactor.ApplicationSettingsInteractor

abstract class BaseMaintenanceViewModel(
    private val applicationSettingsInteractor: ApplicationSettingsInteractor,
    private val userController: IUserController,
) : CommonFlowViewModel<MaintenanceViewState, MaintenanceFlows, EmptyArgs>(MaintenanceFlows()),
    IComposeNavigationViewModel {

    init {
        addInteractor(applicationSettingsInteractor)
    }

    /**
     * Asks the global callback to finish the app; both the back event and the fragment's back
     * press come here.
     */
    override fun onStart() {
        globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
    }

    @Composable
    override fun Content() {
        super.Content()
    }

    abstract fun handleUserNotLoggedIn()

    fun onUIEvent(event: MaintenanceUIEvent) {
        when (event) {
            MaintenanceUIEvent.BackPressed -> onStart()
            MaintenanceUIEvent.RefreshClicked -> refreshMaintenanceStatus()
        }
    }

    /**
     * The login check runs only after the settings call returns, since getApplicationSettings
     * suspends inside this coroutine.
     */
    fun refreshMaintenanceStatus() {
        launchWithContext {
            applicationSettingsInteractor.getApplicationSettings()
            if (userController.isUserLogin()) {
                globalCallback.get().onGlobalAction(GlobalAction.ResetAndReload())
            } else {
                handleUserNotLoggedIn()
            }
        }
    }
}
