/*
 * Connects a split-view inbox screen to the inbox and lesson-content controllers, several
 * secondary navigation hosts and the video player. The flows object is built at construction from
 * the lesson and inbox state and receives the screen arguments in init. Collectors only start once
 * observe is given a lifecycle owner. Each event from the inbox streams either updates the flows'
 * visibility and selection fields or navigates a host. The TABLET_INBOX_DETAILS_MIGRATION feature
 * chooses between Compose endpoints on the details host and the older endpoints or the
 * empty-states host, while player events from the UI come in through onVideoPlayerEvent and go to
 * the video content controller.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDiscussionNotLoadedError
import com.prinelix.android.ui.controllers.inbox.domain.entity.navigateToInboxContent
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.inbox.presentation.InboxControllerSharedFlow
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoListArgs
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.setupLessonContent
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.updateSaveProgress
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.domain.dto.TabletInboxExpiredSubscriptionArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxEmptyStatesNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxEndSideBarNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxStartSideBarNavigationController

/**
 * The constructor casts the currentState() of the lesson and inbox controllers to their
 * shared-flow types, so a controller whose state has another type throws ClassCastException while
 * the view model is built. The secondary navigation controllers all have the same interface type,
 * and their qualifiers tell them apart: the side bar for questions in
 * video, details for discussion content, and empty states for placeholders and errors on the older
 * path.
 */
@HiltViewModel(assistedFactory = InboxSplitViewViewModel.InboxSplitViewAssistedFactory::class)
@Instrumented
class InboxSplitViewViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    @Assisted assistedArgs: InboxArgs,
    val featureController: IFeatureController,
    @QuestionsNavigationController val questionsNavigationController: ISecondaryNavigationController,
    @TabletInboxStartSideBarNavigationController val startSideBarNavigationController: ISecondaryNavigationController,
    @TabletInboxEndSideBarNavigationController val inboxDetailsNavigationController: ISecondaryNavigationController,
    @TabletInboxEmptyStatesNavigationController val emptyStatesNavigationController: ISecondaryNavigationController,
    val navigationController: INavigationController,
    val layoutController: ILayoutController,
    val lessonContentController: ILessonContentController,
    val inboxController: IInboxController,
    val questionsController: IQuestionsController,
    val sharedPreferences: SharedPreferences,
    val videoContentController: VideoContentController,
) : CommonFlowViewModel<InboxSplitViewState, InboxSplitViewFlows, InboxArgs>(
    InboxSplitViewFlows(
        savedStateHandle,
        (lessonContentController.currentState() as LessonContentControllerSharedFlow).contentFlow,
        (inboxController.currentState() as InboxControllerSharedFlow).contentDiscussion,
    ),
), IComposeNavigationViewModel {

    init {
        // Runs after the superclass has received the flows object, so the arguments are set before
        // observe can start any collector that reads them.
        viewModelFlows.saveArgs(assistedArgs)
    }

    /**
     * Handles one opened discussion. Visibility is set before the duplicate check, so it is
     * refreshed even when navigation is skipped. For example, an opened discussion with no
     * selected discussion gives details visible true and content visible false and then navigates
     * to the tablet details page, while both present gives the reverse and goes through
     * navigateToInboxContent.
     */
    private suspend fun showLightContent(
        inboxControllerSharedFlow: InboxControllerSharedFlow,
        inboxContentDiscussion: InboxContentDiscussion?,
    ) {
        // While lesson content is loaded, opened discussions change nothing at all, neither
        // visibility nor selection nor navigation.
        if (isLessonContentLoaded()) return
        viewModelFlows.showDetailFlow.value =
            (inboxContentDiscussion != null && inboxControllerSharedFlow.contentDiscussion.value == null)
        val hasSelectedDiscussion =
            inboxContentDiscussion != null && inboxControllerSharedFlow.contentDiscussion.value != null
        viewModelFlows.showListFlow.value = hasSelectedDiscussion
        // Same discussion already open in a quiz, question or exam screen
        if (inboxContentDiscussion?.id == viewModelFlows.selectedDiscussion?.id &&
            (
                when {
                    // The feature flag picks which set of endpoint names to check, the same split
                    // the navigation below uses. If both the opened and current discussions are
                    // null, their ids compare equal, so a showing quiz, question or exam screen
                    // also makes a null discussion return here without clearing the selection.
                    featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION) ->
                        (
                            inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_QUIZ_COMPOSE
                                || inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_SEPARATE_QUESTION_COMPOSE
                                || inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_EXAM_SIMULATOR_COMPOSE
                            )
                    else ->
                        inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_QUIZ
                            || inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_SEPARATE_QUESTION
                            || inboxDetailsNavigationController.getCurrentEndpoint() == NavEndpoint.INBOX_EXAM_SIMULATOR
                }
                )
        ) return
        // The selection is recorded before the null check, so a null discussion clears the current
        // one and then stops without navigating.
        viewModelFlows.selectDiscussion(inboxContentDiscussion)
        if (inboxContentDiscussion == null) return
        // Wait until the split view is ready before navigating
        viewModelFlows
            .isRefreshingFlow
            .first { it }
        when {
            // A discussion on a quiz or exam-simulator question is opened through the shared
            // navigateToInboxContent helper, as on the phone. Otherwise (a video's) the discussion
            // is wrapped in InboxDetailsArgs and pushed onto the details host.
            inboxControllerSharedFlow.getInboxDetails()?.let { it.inboxQuizId ?: it.inboxExamSimId } != null ->
                inboxControllerSharedFlow.navigateToInboxContent(
                    inboxDetailsNavigationController,
                    inboxContentDiscussion,
                    featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION),
                )

            else -> {
                // With the migration enabled the Compose details endpoint is used, otherwise the
                // older one, with the same arguments either way.
                if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                    inboxDetailsNavigationController.navigate(
                        NavEndpoint.TABLET_INBOX_DETAILS_COMPOSE,
                        InboxDetailsArgs(inboxContentDiscussion)
                    )
                } else
                    inboxDetailsNavigationController.navigate(
                        NavEndpoint.TABLET_INBOX_DETAILS,
                        InboxDetailsArgs(inboxContentDiscussion)
                    )
            }
        }
    }

    /**
     * Hides the questions panel, resets lesson content, then leaves the screen through the main
     * navigation controller.
     */
    override fun navigateBack() {
        questionsController.closeQuestions(clear = false)
        // The reset runs in a launched coroutine, so the back navigation below does not wait for
        // it to finish.
        launchWithContext {
            lessonContentController.resetContentSelection()
        }
        navigationController.apply {
            // A NavHostController is popped through the instrumented popBackStack wrapper, and any
            // other implementation uses its own navigateBack.
            if (this is NavHostController)
                NavigationController.popBackStack(this)
            else
                navigateBack()
        }
    }

    @Composable
    override fun Content() {
        // The qualified super call selects the default Content of IComposeNavigationViewModel.
        super<IComposeNavigationViewModel>.Content()
    }

    /**
     * Must be called with the screen's lifecycle owner before any stream reaches the UI. Each
     * non-null emission of the inbox controller's shared flow starts four lifecycle-bound
     * collectors on that emission, and null emissions are ignored.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        launchWithContext {
            inboxController.sharedFlow().collect { sharedFlow ->
                if (sharedFlow != null) {
                    // The cast throws if the controller emits a shared flow of another type.
                    val inboxControllerSharedFlow = sharedFlow as InboxControllerSharedFlow

                    launchWhen(lifecycleOwner) {
                        // Emissions are handled one after another, so while showLightContent waits
                        // for the detail pane (isRefreshingFlow), later opened discussions wait in turn.
                        inboxControllerSharedFlow.contentDiscussion.collect {
                            showLightContent(inboxControllerSharedFlow, it)
                        }
                    }

                    launchWhen(lifecycleOwner) {
                        inboxControllerSharedFlow.lessonContentEvents.collect {
                            // Only null content acts here. The details host or the empty-states
                            // host, depending on the migration flag, is replaced with the
                            // not-selected placeholder, and the selection is cleared.
                            if (it == null) {
                                if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                                    inboxDetailsNavigationController.navigate(NavEndpoint.INBOX_NOT_SELECTED_STATE)
                                } else {
                                    emptyStatesNavigationController.navigate(NavEndpoint.INBOX_NOT_SELECTED_STATE)
                                }
                                viewModelFlows.selectDiscussion(null)
                            }
                        }
                    }

                    launchWhen(lifecycleOwner) {
                        // Every not-loaded error clears the selection first. Only
                        // the tablet layout then shows an error page.
                        inboxControllerSharedFlow.actionEvents.filterIsInstance<InboxDiscussionNotLoadedError>().collect {
                            viewModelFlows.selectDiscussion(null)
                            if (isTabletLayout()) {
                                // Hidden or missing resources map to the file-not-found page with
                                // no arguments, and an inactive subscription maps to the
                                // expired-subscription page carrying the course id. Any other
                                // type returns from the lambda for this emission
                                // only, so nothing is navigated.
                                val (navEndpoint, args) = when (it.error.type) {
                                    ApiErrorType.HIDDEN_RESOURCE,
                                    ApiErrorType.NOT_FOUND,
                                    ->
                                        Pair(NavEndpoint.TABLET_INBOX_FILE_NOT_FOUND, null)

                                    ApiErrorType.SUBSCRIPTION_NOT_ACTIVE ->
                                        Pair(
                                            NavEndpoint.TABLET_INBOX_EXPIRED_SUBSCRIPTION,
                                            TabletInboxExpiredSubscriptionArgs(it.courseId ?: ""),
                                        )

                                    else -> return@collect
                                }
                                // The same endpoint and arguments go to the details host when the
                                // migration is enabled and to the empty-states host otherwise.
                                if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                                    inboxDetailsNavigationController.apply {
                                        navigate(
                                            endpoint = navEndpoint,
                                            args = args,
                                            options = NavOptions.Builder().apply {
                                                // Launch-single-top reuses the error page if it is
                                                // already on top, so repeated errors of one kind do
                                                // not stack copies.
                                                setLaunchSingleTop(true)
                                            }.build(),
                                        )
                                    }
                                } else {
                                    emptyStatesNavigationController.apply {
                                        navigate(
                                            endpoint = navEndpoint,
                                            args = args,
                                            options = NavOptions.Builder().apply {
                                                setLaunchSingleTop(true)
                                            }.build(),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    launchWhen(lifecycleOwner) {
                        inboxControllerSharedFlow.dialogEvents.map { it as? QuestionsInVideoListArgs }.collect {
                            if (it != null) {
                                // If the side bar already shows the questions-in-video page, that
                                // page reads the new arguments from dialogEvents itself.
                                // Otherwise the page is pushed with the default options.
                                if (startSideBarNavigationController.getEndpoint(true) !=
                                    NavEndpoint.INBOX_QUESTIONS_IN_VIDEO
                                ) {
                                    startSideBarNavigationController.navigate(
                                        NavEndpoint.INBOX_QUESTIONS_IN_VIDEO,
                                        it,
                                        NavigationUtils.buildNavOptions(),
                                    )
                                }
                            } else {
                                // Null arguments clear the side bar back to the empty Compose
                                // endpoint.
                                startSideBarNavigationController.canNavigate(NavEndpoint.EMPTY_COMPOSE, false)
                            }
                        }
                    }
                }
            }
        }

        // The video controller is bound to the same owner as the collectors, before the pause
        // observer is added.
        videoContentController.collectWithLifecycle(lifecycleOwner)

        // Each call to observe adds another observer, and each one saves the playback progress
        // offset whenever the owner reaches onPause.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)

                videoContentController.updateProgressOffset()
            }
        })

        // Each lesson content emission is passed to setupLessonContent with the layout, selection
        // and loaded state read at that moment. The player scope is viewModelScope combined with
        // the view model's exception handler.
        val lessonContentFlow =
            (lessonContentController.currentState() as LessonContentControllerSharedFlow).contentFlow
        launchWhen(lifecycleOwner) {
            lessonContentFlow
                .collect { lessonContent ->
                    setupLessonContent(
                        flows = viewModelFlows,
                        lessonContent = lessonContent,
                        preferences = sharedPreferences,
                        videoContentController = videoContentController,
                        isRealDetailView = isTabletLayout(),
                        isProgressVideoAutoSavedEnabled = hasSelectedDiscussion(),
                        isFullscreen = isLessonContentLoaded(),
                        coroutineScope = viewModelScope + exceptionHandler
                    )
                }
        }

        val contentLoadedFlow =
            (lessonContentController.currentState() as LessonContentControllerSharedFlow).isPlayerShown
        // The player-shown value is passed to updateSaveProgress, and only
        // while no discussion is selected in the inbox controller.
        launchWhen(lifecycleOwner) {
            contentLoadedFlow
                .collect { isVideoPlaying ->
                    if (!hasSelectedDiscussion()) {
                        viewModelFlows.updateSaveProgress(
                            isProgressVideoAutoSavedEnabled = isVideoPlaying,
                            isRealDetailView = isTabletLayout()
                        )
                    }
                }
        }
    }

    /**
     * Player UI events go to the controllers; other events are ignored. Cancel cancels lesson content, and playback changes
     * are forwarded with STOP_LEARNING as the play feature and START_LEARNING as the pause
     * feature.
     */
    fun onVideoPlayerEvent(event: VideoPlayerEvent) {
        when (event) {
            is CancelButtonClicked ->
                lessonContentController.closeContent()
            is PlaybackStateChanged ->
                videoContentController.onPlaybackStateChanged(
                    event,
                    OnVideoPlayingStateChangeFeature.STOP_LEARNING,
                    OnVideoPlayingStateChangeFeature.START_LEARNING,
                )
            is VideoSpeedChanged -> {
                val speed = event.speed
                videoContentController.setPlaybackSpeed(speed)
                // The new speed is also written into the flows' video args, so their video reports
                // it as its speed, while null args stay null.
                viewModelFlows.selectedDiscussionFlow.update { args ->
                    args?.copy(
                        video = args.video.copy(speed = speed)
                    )
                }
            }
            is VideoProgressChanged ->
                videoContentController.onVideoProgressChanged(event)
            is VideoPlayerUIState ->
                videoContentController.onPlayerUIStateChanged(event)
            else -> Unit
        }
    }

    /**
     * Reads the current value of the lesson controller's player-shown state synchronously, and
     * the cast throws on a state of another type.
     */
    fun isLessonContentLoaded(): Boolean {
        return ((lessonContentController.currentState() as LessonContentControllerSharedFlow)
            .isContentOpened())
    }

    /**
     * Reads whether the layout controller currently reports a tablet layout, the condition that
     * decides whether error pages are shown.
     */
    fun isTabletLayout(): Boolean {
        return ((layoutController.currentState() as LayoutSharedFlow)
            .isVisibleState
            .value)
    }

    /**
     * True only while the inbox controller's shared state holds a selected discussion.
     */
    fun hasSelectedDiscussion(): Boolean {
        return ((inboxController.currentState() as InboxControllerSharedFlow).contentDiscussion.value != null)
    }

    /**
     * Told once per rotation by the screen. While no discussion is selected, the player's
     * cancel-fullscreen flag is recomputed with the new orientation, as the split fragment did.
     */
    fun onScreenOrientationChanged(isVerticalScreen: Boolean) {
        if (!hasSelectedDiscussion()) {
            viewModelFlows.updateSaveProgress(
                isProgressVideoAutoSavedEnabled = isLessonContentLoaded(),
                isRealDetailView = !isVerticalScreen
            )
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The inbox controller is cleared when the view model is destroyed, after the base class
        // has done its own cleanup.
        inboxController.onScreenClosed()
    }

    @AssistedFactory
    interface InboxSplitViewAssistedFactory {
        /**
         * Hilt uses this factory to supply the InboxArgs that the constructor marks as assisted.
         */
        fun create(args: InboxArgs): InboxSplitViewViewModel
    }
}
