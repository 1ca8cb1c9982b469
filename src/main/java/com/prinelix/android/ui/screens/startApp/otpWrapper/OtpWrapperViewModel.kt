/*
 * Ties the OTP wrapper screen to the shared flow-based view model base and to the secondary
 * navigation controller. Its flow holder is built from the saved state handle. When the fragment's
 * navigation graph invokes onStart, the model sends a FinishApp global action. Clearing the model
 * empties the navigation stack.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.OtpNavigationController

@HiltViewModel
class OtpWrapperViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController,
    @OtpNavigationController val navigationControllerCompose: ISecondaryNavigationController,
) :
    CommonFlowViewModel<OtpWrapperViewState, OtpWrapperFlows, EmptyArgs>(
        viewModelFlows = OtpWrapperFlows(savedStateHandle),
    ),
    IComposeNavigationViewModel {

    override fun onStart() {
        globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
    }

    override fun onCleared() {
        super.onCleared()
        // Paired with the fragment's onDestroyView clear, so the stack empties whichever ends
        // first.
        navigationControllerCompose.clearStack()
    }
}
