/*
 * Hosts the inbox navigation graph on the given controller, starting at the inbox main route and
 * adding destinations through InboxNavGraph.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

@Composable
fun NavigationInbox(
    controller: NavHostController,
    featureController: () -> IFeatureController,
    args: InboxArgs
) {
    // This is remembered without keys, so the start route is resolved once, on first composition.
    // Later feature controller results do not move it.
    val startDestination = remember { NavEndpointsInbox.inboxMain.getRoute(featureController()) }
    // The graph is rebuilt only when the featureController lambda identity or the args instance
    // changes, so passing stable instances avoids rebuilding it.
    val graph = remember(featureController, args) {
        InboxNavGraph(featureController, args, DisplayMode.TABS)
    }

    NavHost(
        navController = controller,
        startDestination = startDestination,
        builder = graph
    )
}
