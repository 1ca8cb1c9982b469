/*
 * Hosts the goals navigation graph. It resolves the start route from the feature controller, and a
 * builder registers the goals screens starting from that route.
 */
package com.prinelix.android.ui.screens.goals.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun GoalsNavHost(
    controller: NavHostController,
    featureController: () -> IFeatureController,
) {
    // The unkeyed remember resolves the start route once, so later recompositions never move the
    // start destination.
    val startDestination = remember { NavEndpointsGoals.goalsMain.getRoute(featureController()) }
    // The builder is keyed on the lambda instance, so it is rebuilt only when a different
    // featureController lambda is passed.
    val builder: NavGraphBuilder.() -> Unit = remember(featureController) {
        { registerGoalsScreens(startDestination, featureController) }
    }
    NavHost(
        navController = controller,
        startDestination = startDestination,
        builder = builder,
    )
}
