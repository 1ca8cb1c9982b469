/*
 * Shared base for both community information view models. It carries no real view state, using
 * empty state, flows and args. Its only behaviour is navigating back through the injected
 * controller when onStart is called.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFlows
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyViewState

abstract class CommunityInformationViewModel(
    navigationController: INavigationController
) : CommonFlowViewModel<EmptyViewState, EmptyFlows, EmptyArgs>(EmptyFlows()),
    IComposeNavigationViewModel {

    /**
     * Kept as a property so onStart can check it against NavHostController at call time and choose
     * the pop path.
     */
    val navigationController = navigationController

    // Navigates back; a NavHostController goes through the instrumented pop.
    override fun onStart() {
        if (navigationController !is NavHostController) {
            navigationController.navigateBack()
        } else {
            NavigationController.popBackStack(
                navigationController
            )
        }
    }
}
