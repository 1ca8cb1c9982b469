/*
 * Registers each start-app screen on a NavGraphBuilder with slide transitions. The class is itself
 * a (NavGraphBuilder) -> Unit, so NavHost can take an instance directly as its builder. Each route
 * string comes from an endpoint's getRoute with a fresh featureController() result. The controller
 * lambda is also called again inside the landing destination.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder

import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewModel
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingViewModel

class StartAppNavGraph(private val featureController: () -> IFeatureController) :
    (NavGraphBuilder) -> Unit {

    /**
     * Route strings are computed once here, while the graph is built, and each registration pairs
     * one of them with its screen content.
     */
    override operator fun invoke(graph: NavGraphBuilder) {

        graph.composableScreen(
            route = NavEndpointsStartApp.startAppEndpoint.getRoute(featureController()),
            StartScreenRoute
        )

        graph.composableScreen(
            route = NavEndpointsStartApp.enterByPhoneEndpoint.getRoute(featureController()),
            EnterByPhoneRoute
        )

        graph.composableScreen(
            route = NavEndpointsStartApp.enterVerificationEndpoint.getRoute(featureController()),
            EnterVerificationRoute
        )

        graph.composableScreen(
            route = NavEndpointsStartApp.onboardingEndpoint.getRoute(featureController()),
            OnboardingRoute
        )

        graph.composableScreen(
            route = NavEndpointsStartApp.landingPageEndpoint.getRoute(featureController())
        ) {
            // New landing screen when the feature is on, the old greeting screen otherwise
            if (featureController().isEnabled(Feature.LANDING_FOR_APPS)) {
                // The flag is read when this destination is composed, not when the routes above
                // were computed, so each visit picks the screen from the flag's value at that
                // time.
                UULAComposeScreen(LandingContent, hiltViewModel<LandingViewModel>())
            } else {
                // A different view model type is requested here than in the landing branch.
                UULAComposeScreen(GreetingContent, hiltViewModel<GreetingViewModel>())
            }
        }

        graph.composableScreen(
            route = NavEndpointsStartApp.privacyPolicyEndpoint.getRoute(featureController()),
            PrivacyPolicyRoute
        )

        graph.composableScreen(
            route = NavEndpointsStartApp.termsOfUseEndpoint.getRoute(featureController()),
            TermsOfUseRoute
        )

    }

}
