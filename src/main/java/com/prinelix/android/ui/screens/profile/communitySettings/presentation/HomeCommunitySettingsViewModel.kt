/*
 * Works the same way as CommunitySettingsViewModel for back and refresh. Leaving and opening the
 * community screen go through the injected ISecondaryNavigationController instead.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import android.content.Context

import androidx.navigation.NavHostController

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeCommunitySettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @HomeNavigationController val navigationController: ISecondaryNavigationController
) : BaseCommunitySettingsViewModel(context = context) {
    /**
     * If the secondary controller is also a NavHostController, its back stack is popped directly;
     * otherwise navigateBack is used.
     */
    override fun onStart() {
        val validator = this.navigationController
        if (validator !is NavHostController) {
            this.navigationController.navigateBack();
            return;
        }
        validator.popBackStack();
    }

    /**
     * Opens NavEndpoint.COMMUNITY through the secondary controller when the manage-friends button
     * is pressed.
     */
    override fun refresh() {
        this.navigationController.navigate(endpoint = NavEndpoint.COMMUNITY);
    }
}
