/*
 * Sets up the home screen's NavHost. The start route comes from the homeMain endpoint, resolved
 * with the feature controller. The graph itself is built by homeNavigation, which receives the
 * tablet flag.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.compose.isTablet

@Composable
fun HomeNavHost(
    navController: NavHostController,
    featureController: () -> IFeatureController
) {
    val isTablet = isTablet()
    // Start route is resolved once and kept across recompositions
    val destination = remember { NavEndpointsHome.homeMain.getRoute(featureController()) }
    // Keying remember on featureController and isTablet means the builder is recreated only when
    // one of them changes.
    val buildGraph: NavGraphBuilder.() -> Unit = remember(featureController, isTablet) {
        {
            homeNavigation(
                featureController = featureController,
                isTablet = isTablet
            )
        }
    }

    NavHost(
        navController = navController,
        startDestination = destination,
        builder = buildGraph
    )
}
