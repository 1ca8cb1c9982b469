/*
 * Shows the inbox on tablets through a NavHost whose graph comes from InboxNavGraph in TABLET
 * mode.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

@Composable
fun NavigationInboxTablet(
    controller: NavHostController,
    featureController: () -> IFeatureController,
    args: InboxArgs
) {
    // Remembered without keys, so the start route is resolved only once and must match the
    // inboxMain route that the tablet graph registers.
    val startRoute = remember {
        NavEndpointsInbox.inboxMain.getRoute(featureController())
    }
    // The graph builder is remembered on featureController and args, so it is rebuilt only when
    // one of them changes.
    NavHost(
        navController = controller,
        startDestination = startRoute,
        builder = remember(featureController, args) {
            InboxNavGraph(featureController = featureController, args = args, mode = DisplayMode.TABLET)
        }
    )
}
