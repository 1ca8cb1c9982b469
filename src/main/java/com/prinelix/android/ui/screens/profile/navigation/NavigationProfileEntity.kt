/*
 * Holds navigation to a profile sub-screen until the navigation state flow shows the profile main
 * or statistics destination, and then navigates.
 */
package com.prinelix.android.ui.screens.profile.navigation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import kotlinx.coroutines.flow.first

object NavigationProfileEntity {

    /**
     * The cast assumes that currentState() returns a NavigationControllerSharedFlow, and any other
     * type throws ClassCastException. Because first suspends, the caller's coroutine waits until
     * one of the two destinations, resolved through controller, is emitted.
     */
    suspend fun openInnerScreen(
        navigationController: INavigationController,
        controller: IFeatureController,
        endpoint: NavEndpoint
    ) {
        // Wait until the profile main or statistics screen is shown before navigating further
        (navigationController
            .currentState() as NavigationControllerSharedFlow)
            .flow
            .first { currentState ->
                currentState == NavEndpoint.PROFILE_MAIN.getDestination(controller)
                        || currentState == NavEndpoint.STATISTICS.getDestination(controller)
            }

        // This runs only after first returns, so the endpoint opens on top of profile main or
        // statistics.
        navigationController.navigateTo(endpoint)
    }
}
