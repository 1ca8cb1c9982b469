/*
 * Hosts the start-app flow. The start destination and every registered route come from endpoint
 * routes built with the current feature controller.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun NavigationStartApp(controller: NavHostController, featureController: () -> IFeatureController) {
    // The graph builder is remembered per featureController lambda, so a recomposition with the
    // same lambda reuses the same StartAppNavGraph.
    NavHost(
        navController = controller,
        startDestination = NavEndpointsStartApp.startAppEndpoint.getRoute(featureController()),
        builder = remember(featureController) { StartAppNavGraph(featureController) }
    )
}
