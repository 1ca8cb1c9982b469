/*
 * Builds the inbox navigation graph as a NavGraphBuilder lambda, either for phone-style tabs or
 * for a tablet split view. Each route string is resolved from the feature controller when the
 * lambda runs. Most screens read their typed arguments from the back stack entry through
 * checkTransitionArgs. TABS mode gives every inbox screen its own route, while TABLET mode keeps
 * the main route for a split view and adds only a few shared screens.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.navigation.NavGraphBuilder
import com.prinelix.android.arch.presentation.fileViewer.checkTransitionArgs
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.arch.presentation.UULAComposeScreen

/**
 * Returns the builder instead of running it, so the caller decides when the graph is built;
 * featureController is invoked again for every route each time the builder runs.
 */
fun InboxNavGraph(
    featureController: () -> IFeatureController,
    args: InboxArgs,
    mode: DisplayMode,
): (NavGraphBuilder.() -> Unit) = {

    when (mode) {
        DisplayMode.TABS -> {

            composableScreen(
                route = NavEndpointsInbox.inboxMain.getRoute(featureController()),
            ) {
                NavigationInboxContent(inboxArgs = args)
            }

            // The screen is composed inside the checkTransitionArgs callback, using the arguments
            // it supplies from the back stack entry; the quiz, question, simulator, profile and
            // search routes repeat this pattern.
            composableScreen(route = NavEndpointsInbox.inboxDetails.getRoute(featureController())) { navBackStackEntry ->
                checkTransitionArgs(navBackStackEntry) { inboxDetailsArgs ->
                    InboxDetailsScreen(inboxDetailsArgs = inboxDetailsArgs)
                }
            }

            composableScreen(route = NavEndpointsInbox.inboxQuestionsInVideo.getRoute(featureController())) {
                // The entry may be null, and then the screen receives a null deep link.
                InboxQuestionsInVideoScreen(deepLink = it?.deepLink)
            }

            composableScreen(route = NavEndpointsInbox.inboxQuizCompose.getRoute(featureController())) {
                checkTransitionArgs(it) { inboxQuizArgs ->
                    InboxQuizScreen(inboxQuizArgs = inboxQuizArgs)
                }
            }

            composableScreen(route = NavEndpointsInbox.inboxSeparateQuestionCompose.getRoute(featureController())) {
                checkTransitionArgs(it) { inboxSeparateQuestionArgs ->
                    InboxSeparateQuestionScreen(inboxSeparateQuestionArgs = inboxSeparateQuestionArgs)
                }
            }

            composableScreen(route = NavEndpointsInbox.inboxExamSimulatorCompose.getRoute(featureController())) {
                checkTransitionArgs(it) { inboxArgs -> InboxExamSimulatorScreen(inboxArgs = inboxArgs) }
            }

            composableScreen(NavEndpointsInbox.courseCompose.getRoute(featureController())) {
                CourseScreen(courseArgs = it?.destination)
            }

            composableScreen(route = NavEndpointsInbox.teacherProfileCompose.getRoute(featureController())) {
                checkTransitionArgs(it) { teacherProfileArgs ->
                    TeacherProfileScreen(args = teacherProfileArgs)
                }
            }

            composableScreen(route = NavEndpointsInbox.bookmarksListCompose.getRoute(featureController())) {
                BookmarkScreen()
            }

            composableScreen(route = NavEndpointsInbox.courseSearchCompose.getRoute(featureController())) {
                checkTransitionArgs(it) { searchArgs -> CourseSearchScreen(args = searchArgs) }
            }

            // Study guide routes come from the first alternative destination rather than from
            // getRoute, so they do not depend on the feature controller; first() throws
            // NoSuchElementException if that list is empty.
            val studyGuidesRoute = NavEndpointsInbox.studyGuides.alternativeDest.first()
                .asCompose()
            composableScreen(route = studyGuidesRoute.route) {
                StudyGuidesScreen(options = it?.destination)
            }

            val studyGuidesDialogRoute = NavEndpointsInbox.lannoZaTypeChooserDialog.alternativeDest.first()
                .asCompose()
            composableBottomSheetDialog(route = studyGuidesDialogRoute.route) {
                // The bottom sheet stays empty when either the entry or its destination is null.
                it?.destination?.let {
                    LannoZaCreationScreen(args = it)
                }
            }
        }

        // Only four routes exist in this mode; the details, quiz, questions, simulator, search and
        // study guide routes are registered only in TABS mode.
        DisplayMode.TABLET -> {
            composableScreen(
                route = NavEndpointsInbox.inboxMain.getRoute(featureController())
            ) {
                // The split-view view model is built by its assisted factory from this graph's
                // args, and the fixed key lets recompositions of this entry reuse that instance
                // instead of creating another.
                val hiltViewModel: InboxSplitViewViewModel =
                    hiltViewModel<InboxSplitViewViewModel, InboxSplitViewViewModel.InboxSplitViewAssistedFactory>(
                        key = "InboxViewModel"
                    ) { factory ->
                        factory.create(args)
                    }

                // The split view screen is wrapped by UULAComposeScreen together with that view
                // model.
                UULAComposeScreen(
                    { SplitViewInboxScreen() },
                    viewModel = hiltViewModel,
                )
            }
            composableScreen(
                route = NavEndpointsInbox.courseCompose.getRoute(featureController())
            ) { entry ->
                CourseScreen(courseArgs = entry?.destination)
            }

            composableScreen(
                route = NavEndpointsInbox.teacherProfileCompose.getRoute(featureController())
            ) {
                checkTransitionArgs(it) { teacherProfileArgs ->
                    TeacherProfileScreen(args = teacherProfileArgs)
                }
            }

            composableScreen(
                route = NavEndpointsInbox.bookmarksListCompose.getRoute(featureController())
            ) {
                BookmarkScreen()
            }
        }
    }
}
