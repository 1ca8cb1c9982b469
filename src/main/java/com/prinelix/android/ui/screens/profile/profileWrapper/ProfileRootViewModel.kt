/*
 * Hilt view model for the profile host. For as long as it lives, it forwards every destination
 * from the secondary Compose navigation controller to the main navigation controller. Its view
 * state comes from ProfileRootFlows, built from the same saved state handle.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController

@HiltViewModel
class ProfileRootViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController,
    @ProfileNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    val navigationController: INavigationController
) : CommonFlowViewModel<ProfileRootViewState, ProfileRootFlows, ProfileRootArgs>(
    viewModelFlows = ProfileRootFlows(savedStateHandle, featureController),
) {

    init {
        // Assumes the current state is a NavigationControllerSharedFlow; any other implementation
        // throws ClassCastException during construction.
        val sharedFlow = (navigationControllerCompose.currentState() as NavigationControllerSharedFlow).flow
        launchWithContext {
            sharedFlow.collect {
                navigationController.emitDestination(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Empties the secondary navigation stack once the host view model is destroyed.
        navigationControllerCompose.clearStack()
    }
}
