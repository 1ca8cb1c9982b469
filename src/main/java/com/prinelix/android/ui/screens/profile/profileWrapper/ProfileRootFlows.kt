/*
 * Picks the profile host's start route once, from arguments read out of the saved state, and
 * exposes it as a fixed view state.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.navigation.NavEndpointsProfile

class ProfileRootFlows(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController
) : CommonViewModelFlows<ProfileRootViewState, ProfileRootArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(ProfileRootArgs::class)

    /**
     * Missing arguments and a false flag both fall back to the main profile endpoint.
     */
    private val startDestination = args?.let {
        if (it.canSeeUserStatistics) NavEndpointsProfile.statistics else NavEndpointsProfile.profileMain
    } ?: NavEndpointsProfile.profileMain

    /**
     * Computed once at construction: the chosen endpoint is resolved through the feature
     * controller into a Compose route string.
     */
    override val viewState: ProfileRootViewState = ProfileRootViewState(
        startDestination = startDestination.getRoute(featureController)
    )
}
