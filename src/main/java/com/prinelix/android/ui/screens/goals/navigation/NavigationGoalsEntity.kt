/*
 * Opens a goals screen from outside the goals section. It first switches the main controller to
 * the goals graph. It then suspends until the inner controller reports the goals main screen, and
 * only then navigates the inner controller to the requested endpoint with the raffle arguments.
 */
package com.prinelix.android.ui.screens.goals.navigation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultArgs
import kotlinx.coroutines.flow.first

object NavigationGoalsEntity {
    /**
     * Precondition: innerNavController.currentState must be a NavigationControllerSharedFlow, or
     * the cast throws ClassCastException.
     */
    suspend fun openInnerScreen(
        mainNavController: INavigationController,
        innerNavController: INavigationController,
        featureController: IFeatureController,
        endpoint: NavEndpoint,
        args: RaffleResultArgs?,
    ) {
        // The inner graph's host only appears after this call, so the inner navigation must wait
        // for it.
        mainNavController.navigate(NavEndpoint.GOALS)
        // Wait until the inner graph shows the goals main screen before opening the target screen.
        (innerNavController.currentState() as NavigationControllerSharedFlow)
            .flow
            .first {
                // The destination is resolved with the same feature controller as the graph. If no
                // matching state is ever emitted, first suspends indefinitely and the target
                // screen never opens.
                it == NavEndpointsGoals.goalsMain.getDestination(featureController)
            }
        innerNavController.navigate(endpoint, args)
    }
}
