/*
 * Hosts the profile graph in a Compose NavHost bound to the given controller and start route.
 * profileNavGraph gets the feature-controller provider lambda instead of a resolved instance.
 */
package com.prinelix.android.ui.screens.profile.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun NavigationHost(
    controller: NavHostController,
    startDestination: String,
    featureController: () -> IFeatureController,
) {
    NavHost(
        navController = controller,
        startDestination = startDestination,
        builder = {
            profileNavGraph(featureController)
        }
    )
}
