/*
 * Profile settings view model that passes its dependencies to BaseProfileSettingsViewModel and
 * changes only two hooks. Navigation requested through navigationController goes to the secondary
 * controller. Opening the dev tools shows their bottom dialog on the main controller. Its body
 * is the same as ProfileSettingsViewModel.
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
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeGradeChangeProfileSettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    updateUserInteractor: UpdateUserInteractor,
    countryInteractor: CountryInteractor,
    currentUserInteractor: UserInteractor,
    @HomeNavigationController private val secondaryNavigationController: ISecondaryNavigationController,
    private val mainNavigationController: INavigationController,
) : BaseProfileSettingsViewModel(
    context = context,
    savedStateHandle = savedStateHandle,
    updateUserInteractor = updateUserInteractor,
    countryInteractor = countryInteractor,
    currentUserInteractor = currentUserInteractor,
) {
    /**
     * Returns the injected secondary controller on every read. The main controller stays private,
     * so the base class can never reach it through this property.
     */
    override val navigationController: INavigationController
        get() = secondaryNavigationController

    override fun onSaveCompleted() {
        // Uses the main controller instead of navigationController, so the dialog opens outside
        // the secondary navigation.
        mainNavigationController.navigate(NavEndpoint.DEV_TOOL_BOTTOM_DIALOG)
    }
}
