/*
 * Hosts the dream-university navigation graph and starts it at the main endpoint.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun DreamUniversityNavHost(
    controller: NavHostController,
    featureController: () -> IFeatureController
) {
    // The start route is resolved with the current feature controller on each composition, while
    // the graph builder gets the lambda itself and not a resolved value.
    val startDestinationRoute = NavEndpointsDreamUniversity.main.getRoute(featureController())
    NavHost(
        navController = controller,
        startDestination = startDestinationRoute,
        builder = { addDreamUniversityGraph(featureController) },
    )
}
