/*
 * A view model for this screen that works through the injected INavigationController. onStart
 * leaves the screen and refresh opens the community screen.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import android.content.Context

import androidx.navigation.NavHostController

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class CommunitySettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val navigationController: INavigationController
) : BaseCommunitySettingsViewModel(context = context) {
    /**
     * If the controller is also a NavHostController, its back stack is popped directly; otherwise
     * navigateBack handles leaving.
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
     * The screen calls this for the manage-friends button; it opens NavEndpoint.COMMUNITY.
     */
    override fun refresh() {
        this.navigationController.navigate(endpoint = NavEndpoint.COMMUNITY);
    }
}
