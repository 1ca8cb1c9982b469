/*
 * Builds the inbox navigation graph as a NavGraphBuilder lambda, either for phone-style tabs or
 * for a tablet split view. Each route string is resolved from the feature controller when the
 * lambda runs. Each screen's view model comes from hiltViewModel, scoped to its back stack entry,
 * and is drawn through UULAComposeScreen. TABS mode gives every inbox screen its own route, while TABLET mode keeps
 * the main route for a split view and adds only a few shared screens.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.InboxLannoZaTypeChooserViewModel
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialogComposable
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.InboxCourseViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.InboxCourseSearchViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreen
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenForViewModel
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewScreen
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsScreen
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsViewModel
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListScreen
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.InboxStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreen
import com.prinelix.android.ui.screens.teacherProfile.presentation.InboxTeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.arch.presentation.UULAComposeScreen

/** Phone tabs or the tablet split view; NavigationInbox builds TABS, NavigationInboxTablet TABLET. */
enum class DisplayMode { TABS, TABLET }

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

            // The inbox view model is built by its assisted factory from this graph's args; the
            // fixed key lets recompositions of this entry reuse that instance.
            composableScreen(
                route = NavEndpointsInbox.inboxMain.getRoute(featureController()),
            ) {
                val model = hiltViewModel<InboxViewModel, InboxViewModel.InboxAssistedFactory>(
                    key = "InboxViewModel"
                ) { factory -> factory.create(args) }
                UULAComposeScreen(screen = { m -> InboxScreenForViewModel(remember(m) { { m } }) }, viewModel = model)
            }

            // The other screens read their arguments from the entry's saved state in their view
            // models, so the entry itself is not passed on.
            composableScreen(route = NavEndpointsInbox.inboxDetails.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> InboxDetailsScreen(remember(m) { { m.viewState } }, m::onUIEvent, m::onPlayerEvent) },
                    viewModel = hiltViewModel<InboxDetailsViewModel>(),
                )
            }

            composableScreen(route = NavEndpointsInbox.inboxQuestionsInVideo.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> QuestionsInVideoListScreen(remember(m) { { m } }) },
                    viewModel = hiltViewModel<QuestionsInVideoListViewModel>(),
                )
            }

            composableScreen(route = NavEndpointsInbox.inboxQuizCompose.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> InboxQuizScreen(remember(m) { { m.viewState } }, remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxQuizViewModel>(),
                )
            }

            composableScreen(route = NavEndpointsInbox.inboxSeparateQuestionCompose.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> InboxQuizScreen(remember(m) { { m.viewState } }, remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxSeparateQuestionViewModel>(),
                )
            }

            composableScreen(route = NavEndpointsInbox.inboxExamSimulatorCompose.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> InboxQuizScreen(remember(m) { { m.viewState } }, remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxExamSimulatorQuizViewModel>(),
                )
            }

            composableScreen(NavEndpointsInbox.courseCompose.getRoute(featureController())) {
                UULAComposeScreen(screen = { m -> CourseScreen(remember(m) { { m } }) }, viewModel = hiltViewModel<InboxCourseViewModel>())
            }

            composableScreen(route = NavEndpointsInbox.teacherProfileCompose.getRoute(featureController())) {
                val model = hiltViewModel<InboxTeacherProfileViewModel>()
                UULAComposeScreen(screen = { m -> TeacherProfileScreen(remember(m) { { m } }) }, viewModel = model)
            }

            composableScreen(route = NavEndpointsInbox.bookmarksListCompose.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> BookmarksScreenWithViewModel(remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxBookmarksViewModel>(),
                )
            }

            composableScreen(route = NavEndpointsInbox.courseSearchCompose.getRoute(featureController())) {
                UULAComposeScreen(
                    screen = { m -> CourseSearchScreen(remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxCourseSearchViewModel>(),
                )
            }

            // Study guide routes come from the first alternative destination rather than from
            // getRoute, so they do not depend on the feature controller; first() throws
            // NoSuchElementException if that list is empty.
            val studyGuidesRoute = NavEndpointsInbox.studyGuides.alternativeDest.first()
                .asCompose()
            composableScreen(route = studyGuidesRoute.route) {
                UULAComposeScreen(
                    screen = { m -> StudyGuidesScreen(remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxStudyGuidesViewModel>(),
                )
            }

            val studyGuidesDialogRoute = NavEndpointsInbox.lannoZaTypeChooserDialog.alternativeDest.first()
                .asCompose()
            composableBottomSheetDialog(route = studyGuidesDialogRoute.route, content = {
                UULAComposeScreen(
                    screen = { m -> LannoZaTypeChooserDialogComposable(remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxLannoZaTypeChooserViewModel>(),
                )
            })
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
                    { m -> InboxSplitViewScreen(remember(m) { { m } }) },
                    viewModel = hiltViewModel,
                )
            }
            composableScreen(
                route = NavEndpointsInbox.courseCompose.getRoute(featureController())
            ) {
                UULAComposeScreen(screen = { m -> CourseScreen(remember(m) { { m } }) }, viewModel = hiltViewModel<InboxCourseViewModel>())
            }

            composableScreen(
                route = NavEndpointsInbox.teacherProfileCompose.getRoute(featureController())
            ) {
                val model = hiltViewModel<InboxTeacherProfileViewModel>()
                UULAComposeScreen(screen = { m -> TeacherProfileScreen(remember(m) { { m } }) }, viewModel = model)
            }

            composableScreen(
                route = NavEndpointsInbox.bookmarksListCompose.getRoute(featureController())
            ) {
                UULAComposeScreen(
                    screen = { m -> BookmarksScreenWithViewModel(remember(m) { { m } }) },
                    viewModel = hiltViewModel<InboxBookmarksViewModel>(),
                )
            }
        }
    }
}
