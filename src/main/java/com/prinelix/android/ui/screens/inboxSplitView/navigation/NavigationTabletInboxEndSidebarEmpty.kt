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
import androidx.navigation.compose.composable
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
        // The not-selected screen here shows its message in every orientation, unlike the other
        // end-pane host.
        with(NavEndpointsTabletInbox.EndSidebar) {
            composable(inboxNotSelected.getRoute(featureController()), content = notSelectedScreenLambda)
            composable(fileNotFound.getRoute(featureController()), content = fileNotFoundLambda)
            composable(detailsCompose.getRoute(featureController()), content = inboxDetailsViewModelLambda)
            composable(quizCompose.getRoute(featureController()), content = inboxQuizViewModelLambda)
            composable(separateQuestionCompose.getRoute(featureController()), content = separateQuestionViewModelLambda)
            composable(examSimulatorCompose.getRoute(featureController()), content = examSimulatorViewModelLambda)
            composable(expiredSubscription.getRoute(featureController()), content = expiredSubscriptionViewModelLambda)
        }
    }
}
