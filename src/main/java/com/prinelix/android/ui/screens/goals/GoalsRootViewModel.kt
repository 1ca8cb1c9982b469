/*
 * Bridges the nested goals navigation to the app's main navigation. On creation it subscribes to
 * the secondary controller's shared flow and re-emits every destination into the main controller.
 * When the view model is cleared, it empties the secondary controller's stack. The fragment
 * supplies the actual nav controller after construction.
 */
package com.prinelix.android.ui.screens.goals

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFlows
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController

@HiltViewModel
class GoalsRootViewModel @Inject constructor(
    val featureController: IFeatureController,
    @GoalsNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    private val navigationController: INavigationController,
) : CommonFlowViewModel<EmptyViewState, EmptyFlows, EmptyArgs>(EmptyFlows()) {

    init {
        // Precondition: currentState() must be a NavigationControllerSharedFlow; any other type
        // throws ClassCastException while the view model is being built.
        val state = navigationControllerCompose.currentState() as NavigationControllerSharedFlow
        // Forwards destinations from the nested navigation to the main navigation controller
        launchWithContext(function = {
            state.flow.collect { destination -> navigationController.emitDestination(destination) }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup, so the injected secondary controller keeps no stale entries
        // once this screen's view model is gone.
        navigationControllerCompose.clearStack()
    }
}
