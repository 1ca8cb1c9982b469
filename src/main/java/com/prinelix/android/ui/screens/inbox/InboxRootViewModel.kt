/*
 * Builds the inbox root view model around InboxRootFlows and the injected feature and navigation
 * controllers. At init it starts a collector that forwards every destination emitted by the
 * secondary controller to the main navigation controller. When the model is cleared, it empties
 * the secondary controller's stack.
 */
package com.prinelix.android.ui.screens.inbox

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxRootViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController,
    @InboxNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    val navigationController: INavigationController,
) : CommonFlowViewModel<InboxRootViewState, InboxRootFlows, InboxArgs>(
    viewModelFlows = InboxRootFlows(
        savedStateHandle = savedStateHandle,
    )
) {

    override fun onCleared() {
        super.onCleared()
        // Clears the secondary stack once the view model is discarded.
        navigationControllerCompose.clearStack()
    }

    init {
        // Forward destinations of the secondary navigation to the main navigation controller
        val listener = (navigationControllerCompose.currentState() as NavigationControllerSharedFlow).flow
        launchWithContext {
            listener.collect { dst ->
                navigationController.emitDestination(dst)
            }
        }
    }
}
