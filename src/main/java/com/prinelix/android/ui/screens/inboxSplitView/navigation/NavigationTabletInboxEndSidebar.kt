/*
 * Hosts the tablet inbox end pane as a NavHost starting on the not-selected route. It registers
 * the not-found, expired-subscription and four content destinations so the pane can switch between
 * them.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun NavigationTabletInboxEndSidebar(
    navHostController: NavHostController,
    featureController: () -> IFeatureController,
    modifier: Modifier = Modifier
) {
    // The featureController lambda is called only inside remember, so the start route is fixed
    // across recompositions.
    val endSidebarNavGraphStartRoute = remember {
        NavEndpointsTabletInbox.EndSidebar.inboxNotSelected.getRoute(featureController())
    }

    NavHost(
        navController = navHostController,
        startDestination = endSidebarNavGraphStartRoute,
        modifier = modifier
    ) {
        // This registration uses the default arguments, so back navigation is not disabled here.
        InboxNotSelectedState.Graph.registerRoutes()
        TabletInboxFileNotFound.Graph.registerRoutes()
        TabletInboxExpiredSubscription.Graph.registerRoutes()

        TabletInboxDetailsCompose.Graph.registerRoutes()
        InboxQuizCompose.Graph.registerRoutes()
        InboxSeparateQuestionCompose.Graph.registerRoutes()
        InboxExamSimulatorCompose.Graph.registerRoutes()
    }
}
