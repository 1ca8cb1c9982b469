/*
 * Routes the two hooks inherited from BaseCommunitySettingsViewModel into navigation. onStart
 * leaves the current destination of the secondary controller. refresh opens the community endpoint
 * on whichever controller the COMMUNITY_MIGRATION feature flag selects.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import android.content.Context
import androidx.navigation.NavHostController
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class ProfileCommunitySettingsViewModel @Inject constructor(
    @ProfileNavigationController val profileNavigationController: ISecondaryNavigationController,
    val mainNavController: INavigationController,
    @ApplicationContext context: Context,
    val featureController: IFeatureController
) : BaseCommunitySettingsViewModel(
    context = context
) {

    override fun onStart() {
        // When the secondary controller is also a NavHostController, its own popBackStack is used;
        // otherwise the interface's navigateBack does the work.
        if (profileNavigationController is NavHostController) {
            profileNavigationController.popBackStack()
        } else profileNavigationController.navigateBack()
    }

    override fun refresh() {
        // With the flag on, COMMUNITY opens through the profile's secondary controller; with it
        // off, the main controller navigates instead.
        if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
            profileNavigationController.navigate(NavEndpoint.COMMUNITY)
        } else mainNavController.navigate(NavEndpoint.COMMUNITY)
    }
}
