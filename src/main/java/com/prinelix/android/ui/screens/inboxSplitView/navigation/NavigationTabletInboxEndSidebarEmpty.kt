/*
 * Hosts the tablet inbox end pane in its empty-state variant. It is a NavHost that starts on the
 * not-selected route and registers the same seven destinations as NavigationTabletInboxEndSidebar.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

@Composable
fun NavigationTabletInboxEndSidebarEmpty(
    navHostController: NavHostController,
    featureController: () -> IFeatureController,
    modifier: Modifier = Modifier
) {
    // remember resolves the start route once, so featureController is read only then and later
    // changes do not move the start destination.
    val endSidebarNavGraphStartRoute = remember {
        NavEndpointsTabletInbox.EndSidebar.inboxNotSelected.getRoute(featureController())
    }

    NavHost(
        navController = navHostController,
        startDestination = endSidebarNavGraphStartRoute,
        modifier = modifier,
    ) {
        // The not-selected screen is registered here with back navigation disabled, unlike the
        // other end-pane host.
        InboxNotSelectedState.Graph.registerRoutes(
            enableBack = false
        )
        TabletInboxFileNotFound.Graph.registerRoutes()
        TabletInboxDetailsCompose.Graph.registerRoutes()
        InboxQuizCompose.Graph.registerRoutes()
        InboxSeparateQuestionCompose.Graph.registerRoutes()
        InboxExamSimulatorCompose.Graph.registerRoutes()
        TabletInboxExpiredSubscription.Graph.registerRoutes()
    }
}
