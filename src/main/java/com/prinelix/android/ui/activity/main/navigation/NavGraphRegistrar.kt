/*
 * Builds the destinations of one navigation graph when the instance is invoked with a
 * NavGraphBuilder, so it can be handed to anything that expects a (NavGraphBuilder) -> Unit. The
 * constructor only stores its values, and all route computation happens inside invoke. Each branch
 * registers startRoute first and then the extra routes of that graph. Most of those routes come
 * from getRoute, which is passed the controller that featureControllerProvider returns, so the
 * route strings are fixed when the graph is built.
 */
package com.prinelix.android.ui.activity.main.navigation

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.ext.composableWithContent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.screens.goals.navigation.NavEndpointsGoals
import com.prinelix.android.ui.screens.goals.navigation.addressDetailsEntry
import com.prinelix.android.ui.screens.goals.navigation.goalsEntry
import com.prinelix.android.ui.screens.goals.navigation.goalsInformationEntry
import com.prinelix.android.ui.screens.goals.navigation.raffleResultEntry
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavEndpointsTabletInbox
import com.prinelix.android.ui.screens.inboxSplitView.navigation.notSelectedScreenLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.expiredSubscriptionViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.fileNotFoundLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.notSelectedOrFileNotFoundLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.endSidebarExpiredSubscriptionViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.endSidebarFileNotFoundLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.inboxDetailsViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.inboxQuizViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.separateQuestionViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.examSimulatorViewModelLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.questionsListLayoutLambda
import com.prinelix.android.ui.screens.inboxSplitView.navigation.questionsInVideoListViewModelLambda

// Registers one of several nav graphs, chosen by screenKind, starting at startRoute.
class NavGraphRegistrar(
    val screenKind: Int,
    val startRoute: String,
    val featureControllerProvider: () -> IFeatureController,
) : (NavGraphBuilder) -> Unit {


    /**
     * Keys compared against screenKind in invoke; they are private, so callers must pass the
     * matching raw Int values.
     */
    companion object {

        /**
         * Popup graph: a base screen plus dialog and bottom-sheet destinations.
         */
        private const val DIALOG = 0
        private const val GOALS = 1
        /**
         * END_EMPTY and END both register the expiredSubscription and fileNotFound endpoints, but
         * with different content sets and builders; they stay separate graphs.
         */
        private const val TABLET_INBOX_END_EMPTY = 2
        private const val TABLET_INBOX_END = 3
    }

    /**
     * The provider is called once per route rather than once per graph, so every getRoute call
     * receives whatever the provider returns at that moment.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Any screenKind outside 0..3, for example 4 or -1, falls through to the else branch and
        // builds the start-sidebar graph.
        when (screenKind) {
            DIALOG -> {
                // The start destination is a plain composable, so the dialog routes below open
                // over a regular screen instead of over another dialog.
                builder.composable(route = startRoute, content = ComposableSingletons.NavigationDialogsKt.emptyDestinationContent)
                // decorFitsSystemWindows = false lets the dialog content draw behind the system
                // bars instead of inside their insets.
                builder.dialog(
                    route = NavEndpointsDialogs.myQr.getRoute(featureControllerProvider()),
                    dialogProperties = DialogProperties(decorFitsSystemWindows = false),
                    content = ComposableSingletons.NavigationDialogsKt.myQrDialog,
                )
                builder.dialog(
                    route = NavEndpointsDialogs.friendsFromContacts.getRoute(featureControllerProvider()),
                    dialogProperties = DialogProperties(decorFitsSystemWindows = false),
                    content = ComposableSingletons.NavigationDialogsKt.friendsFromContactsDialog,
                )
                // The next five destinations use the project's bottom-sheet helper instead of the
                // library dialog builder.
                builder.composableBottomSheetDialog(
                    route = NavEndpointsDialogs.instructionDialog.getRoute(featureControllerProvider()),
                    content = ComposableSingletons.NavigationDialogsKt.instructionDialog,
                )
                builder.composableBottomSheetDialog(
                    route = NavEndpointsDialogs.firstStreakDialog.getRoute(featureControllerProvider()),
                    content = ComposableSingletons.NavigationDialogsKt.firstStreakDialog,
                )
                builder.composableBottomSheetDialog(
                    route = NavEndpointsDialogs.rateUsDialog.getRoute(featureControllerProvider()),
                    content = ComposableSingletons.NavigationDialogsKt.rateUsDialog,
                )
                builder.composableBottomSheetDialog(
                    route = NavEndpointsDialogs.graduationDialog.getRoute(featureControllerProvider()),
                    content = ComposableSingletons.NavigationDialogsKt.graduationDialog,
                )
                builder.composableBottomSheetDialog(
                    route = NavEndpointsDialogs.changeGradeDialog.getRoute(featureControllerProvider()),
                    content = ComposableSingletons.NavigationDialogsKt.changeGradeDialog,
                )
                // This route does not come from getRoute and takes no controller: it uses the
                // first alternative destination's Compose route. usePlatformDefaultWidth = false
                // also lifts the platform's default dialog width limit.
                builder.composableDialog(
                    route = NavEndpointsDialogs.messageInputDialog.alternativeDest.first().asCompose().route,
                    properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
                    content = ComposableSingletons.NavigationDialogsKt.messageInputDialog,
                )
                // This route is built the same way as messageInputDialog above, but it is
                // registered as a full screen instead of a dialog.
                builder.composableScreen(
                    route = NavEndpointsDialogs.purchaseSuccess.alternativeDest.first().asCompose().route,
                    content = ComposableSingletons.NavigationDialogsKt.purchaseSuccessBottomSheet,
                )
            }

            GOALS -> {
                // The goals graph uses only the composableWithContent helper, with each entry
                // function called inside its trailing lambda.
                builder.composableWithContent(startRoute) {
                    goalsEntry()
                }
                // The goalsInformation, goalsRaffleResult and addressDetails routes each depend on
                // the controller passed to getRoute.
                builder.composableWithContent(
                    route = NavEndpointsGoals.goalsInformation.getRoute(featureControllerProvider()),
                ) {
                    goalsInformationEntry()
                }
                builder.composableWithContent(
                    route = NavEndpointsGoals.goalsRaffleResult.getRoute(featureControllerProvider()),
                ) {
                    raffleResultEntry()
                }
                builder.composableWithContent(
                    route = NavEndpointsGoals.addressDetails.getRoute(featureControllerProvider()),
                ) {
                    addressDetailsEntry()
                }
            }

            TABLET_INBOX_END_EMPTY -> {
                // The start route shows the not-selected content. Only the expiredSubscription and
                // fileNotFound endpoints are added here, not the detail, quiz or exam routes.
                builder.composable(route = startRoute, content = notSelectedScreenLambda)
                // In this branch these two routes go through composableWithContent, while the
                // TABLET_INBOX_END branch registers the same endpoints with plain composable.
                builder.composableWithContent(
                    route = NavEndpointsTabletInbox.EndSidebar.expiredSubscription.getRoute(featureControllerProvider()),
                    content = expiredSubscriptionViewModelLambda,
                )
                builder.composableWithContent(
                    route = NavEndpointsTabletInbox.EndSidebar.fileNotFound.getRoute(featureControllerProvider()),
                    content = fileNotFoundLambda,
                )
            }

            TABLET_INBOX_END -> {
                // A single start destination covers both the not-selected and the file-not-found
                // states, while fileNotFound still gets its own route below.
                builder.composable(route = startRoute, content = notSelectedOrFileNotFoundLambda)
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.expiredSubscription.getRoute(featureControllerProvider()),
                    content = endSidebarExpiredSubscriptionViewModelLambda,
                )
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.fileNotFound.getRoute(featureControllerProvider()),
                    content = endSidebarFileNotFoundLambda,
                )
                // Details, quiz, separate-question and exam-simulator content can be reached only
                // from this branch.
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.detailsCompose.getRoute(featureControllerProvider()),
                    content = inboxDetailsViewModelLambda,
                )
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.quizCompose.getRoute(featureControllerProvider()),
                    content = inboxQuizViewModelLambda,
                )
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.separateQuestionCompose.getRoute(featureControllerProvider()),
                    content = separateQuestionViewModelLambda,
                )
                builder.composable(
                    route = NavEndpointsTabletInbox.EndSidebar.examSimulatorCompose.getRoute(featureControllerProvider()),
                    content = examSimulatorViewModelLambda,
                )
            }

            else -> {
                // The start sidebar opens on the questions list, and only questionsInVideo is
                // added next to it.
                builder.composable(route = startRoute, content = questionsListLayoutLambda)
                // questionsInVideo is registered through composableScreen, unlike the start route,
                // which uses plain composable.
                builder.composableScreen(
                    route = NavEndpointsTabletInbox.StartSidebar.questionsInVideo.getRoute(featureControllerProvider()),
                    content = questionsInVideoListViewModelLambda,
                )
            }
        }
    }
}
