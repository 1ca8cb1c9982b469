/*
 * Hosts the tablet inbox start pane as a NavHost whose start route is the empty-compose endpoint.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun NavigationTabletInboxStartSidebar(
    navHostController: NavHostController,
    featureController: () -> IFeatureController,
    modifier: Modifier = Modifier
) {
    val startSidebarNavGraphStartRoute = remember {
        // The route is resolved once with the feature controller and kept across recompositions.
        NavEndpointsTabletInbox.StartSidebar.emptyCompose.getRoute(featureController())
    }

    NavHost(
        navController = navHostController,
        startDestination = startSidebarNavGraphStartRoute,
        modifier = modifier
    ) {
        // The empty start destination and questions in video are the destinations of this graph.
        with(NavEndpointsTabletInbox.StartSidebar) {
            composable(emptyCompose.getRoute(featureController()), content = questionsListLayoutLambda)
            composable(questionsInVideo.getRoute(featureController()), content = questionsInVideoListViewModelLambda)
        }
    }
}
