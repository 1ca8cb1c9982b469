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
import androidx.navigation.compose.composable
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
        // In this host the not-selected route shows its message only in landscape.
        with(NavEndpointsTabletInbox.EndSidebar) {
            composable(inboxNotSelected.getRoute(featureController()), content = notSelectedOrFileNotFoundLambda)
            composable(fileNotFound.getRoute(featureController()), content = endSidebarFileNotFoundLambda)
            composable(expiredSubscription.getRoute(featureController()), content = endSidebarExpiredSubscriptionViewModelLambda)

            composable(detailsCompose.getRoute(featureController()), content = inboxDetailsViewModelLambda)
            composable(quizCompose.getRoute(featureController()), content = inboxQuizViewModelLambda)
            composable(separateQuestionCompose.getRoute(featureController()), content = separateQuestionViewModelLambda)
            composable(examSimulatorCompose.getRoute(featureController()), content = examSimulatorViewModelLambda)
        }
    }
}
