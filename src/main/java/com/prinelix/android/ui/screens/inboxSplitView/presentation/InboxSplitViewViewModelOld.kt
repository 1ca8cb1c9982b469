/*
 * Drives a tablet split-view inbox screen, sending discussion selection, lesson content, load
 * errors and in-video question args to several secondary navigation hosts. collectControllerFlow
 * collects the controller's shared flow and, for each non-null emission, starts lifecycle-bound
 * collectors on the fragment for discussions, lesson content, errors and question args.
 * showLightContent decides whether a discussion opens in the details pane, and it first waits for
 * isRefreshingFlow to become true, which setLoadingState controls. The visibility checks cast
 * controller states to their concrete shared-flow types, so those controllers must expose those
 * types. Video player events go to the video content controller, and speed changes are also copied
 * into the selected discussion.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.controllers.common.ICommonController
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
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDiscussionNotLoadedError
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoListArgs
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.setupLessonContent
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.updateSaveProgress
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.domain.dto.TabletInboxExpiredSubscriptionArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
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
 * viewModelFlows is built from the saved state plus the lesson content and inbox state flows. Both
 * casts run during construction, so a controller whose currentState is not the expected
 * shared-flow type throws ClassCastException before the view model exists. The four secondary
 * navigation controllers share one type and are told apart here only by their parameter names.
 */
@HiltViewModel
class InboxSplitViewViewModelOld @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val featureController: IFeatureController,
    @QuestionsNavigationController internal val questionsNavigationController: ISecondaryNavigationController,
    @TabletInboxStartSideBarNavigationController internal val startSideBarNavigationController: ISecondaryNavigationController,
    @TabletInboxEndSideBarNavigationController internal val inboxDetailsNavigationController: ISecondaryNavigationController,
    @TabletInboxEmptyStatesNavigationController internal val emptyStatesNavigationController: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    internal val layoutController: ILayoutController,
    internal val lessonContentController: ILessonContentController,
    internal val inboxController: IInboxController,
    private val questionsController: IQuestionsController,
    private val sharedPreferences: SharedPreferences,
    internal val videoContentController: VideoContentController,
) : CommonFlowViewModel<InboxSplitViewState, InboxSplitViewFlows, InboxArgs>(
    viewModelFlows = InboxSplitViewFlows(
        savedStateHandle = savedStateHandle,
        lessonContentControllerFlow = (lessonContentController.currentState() as LessonContentControllerSharedFlow).contentFlow,
        inboxControllerFlow = (inboxController.currentState() as InboxControllerSharedFlow).contentDiscussion,
    )
) {

    internal suspend fun collectControllerFlow(
        controller: ICommonController<*>,
        fragment: InboxSplitViewFragment,
    ) {
        // Each non-null emission launches a fresh set of four collectors on the fragment. Null
        // emissions are skipped.
        controller.sharedFlow().collect { sharedFlow ->
            if (sharedFlow != null) {
                // After this cast the lambda treats sharedFlow as InboxControllerSharedFlow. A
                // different type throws here instead of inside the collectors.
                sharedFlow as InboxControllerSharedFlow
                fragment.launchWhen(defaultLifecycleState) {
                    sharedFlow.contentDiscussion.collect {
                        showLightContent(sharedFlow, it)
                    }
                }


                fragment.launchWhen(defaultLifecycleState) {
                    sharedFlow.lessonContentEvents.collect {
                        // Null lesson content means nothing is selected. The placeholder goes to
                        // the host chosen by the migration flag. Clearing the selection makes
                        // showLightContent's same-id check fail on the next pick, so reselecting
                        // the same discussion navigates again.
                        if (it == null) {
                            if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                                inboxDetailsNavigationController.navigateTo(NavEndpoint.INBOX_NOT_SELECTED_STATE)
                            } else {
                                emptyStatesNavigationController.navigateTo(NavEndpoint.INBOX_NOT_SELECTED_STATE)
                            }
                            viewModelFlows.selectDiscussion(null)
                        }
                    }
                }
                fragment.launchWhen(defaultLifecycleState) {
                    sharedFlow.actionEvents.filterIsInstance<InboxDiscussionNotLoadedError>().collect {
                        // The selection is cleared for every error, even when the layout is hidden
                        // or the error type is not handled below.
                        viewModelFlows.selectDiscussion(null)
                        if (!isLayoutVisible()) {
                            return@collect
                        }
                        val endpoint: NavEndpoint
                        val argsObject: TabletInboxExpiredSubscriptionArgs?
                        when (it.error.type) {
                            ApiErrorType.HIDDEN_RESOURCE, ApiErrorType.NOT_FOUND -> {
                                endpoint = NavEndpoint.TABLET_INBOX_FILE_NOT_FOUND
                                argsObject = null
                            }

                            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                                endpoint = NavEndpoint.TABLET_INBOX_EXPIRED_SUBSCRIPTION
                                argsObject =
                                    TabletInboxExpiredSubscriptionArgs(it.courseId ?: "")
                            }

                            else -> {
                                return@collect
                            }
                        }
                        // Single-top launch keeps a repeated error from stacking a second copy of
                        // the same error screen.
                        if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                            inboxDetailsNavigationController.navigate(
                                endpoint,
                                argsObject,
                                NavOptions.Builder().setLaunchSingleTop(true).build()
                            )
                        } else {
                            emptyStatesNavigationController.navigate(
                                endpoint,
                                argsObject,
                                NavOptions.Builder().setLaunchSingleTop(true).build()
                            )
                        }
                    }
                }

                fragment.launchWhen(defaultLifecycleState) {
                    sharedFlow.dialogEvents.map { it as? QuestionsInVideoListArgs }.collect { args ->
                        if (args != null) {
                            // If the side bar already shows the in-video questions screen, only
                            // the highlighted question id goes to openUrl. Otherwise the screen is
                            // pushed with a slide animation, which avoids stacking duplicates.
                            if (startSideBarNavigationController.getEndpoint(true)
                                == NavEndpoint.INBOX_QUESTIONS_IN_VIDEO
                            ) {
                                inboxController.openUrl(args.highlightedQuestionId)
                            } else {
                                startSideBarNavigationController.navigate(
                                    NavEndpoint.INBOX_QUESTIONS_IN_VIDEO,
                                    args,
                                    NavigationUtils.buildSlideNavOptions(),
                                )
                            }
                        } else {
                            // Null args hand EMPTY_COMPOSE to the side bar through canNavigate
                            // with false.
                            startSideBarNavigationController.canNavigate(
                                NavEndpoint.EMPTY_COMPOSE,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun showLightContent(
        inboxControllerFlow: InboxControllerSharedFlow,
        discussion: InboxContentDiscussion?
    ) {
        val detailsNavigation = inboxDetailsNavigationController
        // Nothing changes while lesson content is visible, including the pane flags below.
        if (isLessonContentVisible()) return
        // For a non-null discussion, exactly one flag is true: detail when no content is selected,
        // list when content is selected. For a null discussion, both are false.
        viewModelFlows.showDetailFlow.value =
            discussion != null && inboxControllerFlow.contentDiscussion.value == null
        viewModelFlows.showListFlow.value =
            discussion != null && inboxControllerFlow.contentDiscussion.value != null
        // Skips when the discussion id matches the current selection and the details host already
        // holds a quiz, separate-question or exam-simulator endpoint, using the compose or legacy
        // set per flag, so an open quiz is not replaced. Two null ids also count as a match, so a
        // null discussion can return here without clearing the selection.
        if (discussion?.id == viewModelFlows.selectedDiscussion?.id &&
            if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                detailsNavigation.hasEndpoint(NavEndpoint.INBOX_QUIZ_COMPOSE) ||
                        detailsNavigation.hasEndpoint(NavEndpoint.INBOX_SEPARATE_QUESTION_COMPOSE) ||
                        detailsNavigation.hasEndpoint(NavEndpoint.INBOX_EXAM_SIMULATOR_COMPOSE)
            } else {
                detailsNavigation.hasEndpoint(NavEndpoint.INBOX_QUIZ) ||
                        detailsNavigation.hasEndpoint(NavEndpoint.INBOX_SEPARATE_QUESTION) ||
                        detailsNavigation.hasEndpoint(NavEndpoint.INBOX_EXAM_SIMULATOR)
            }
        )
            return
        // The selection is recorded before the wait below, so other code sees it even if
        // navigation is still pending.
        viewModelFlows.selectDiscussion(discussion)
        if (discussion == null) return
        // Suspends until isRefreshingFlow holds true. It returns immediately if it is already true
        // and waits forever if it never becomes true. setLoadingState(true) releases it.
        viewModelFlows.isRefreshingFlow.first { it == true }
        // With content selected, navigation goes through navigateToInboxContent. Otherwise the
        // details screen opens with the discussion wrapped in InboxDetailsArgs.
        if (inboxControllerFlow.contentDiscussion.value != null) {
            inboxControllerFlow.navigateToInboxContent(
                detailsNavigation, discussion,
                featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)
            )
            return
        }
        if (featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
            detailsNavigation.navigate(
                NavEndpoint.TABLET_INBOX_DETAILS_COMPOSE,
                args = InboxDetailsArgs(discussion),
            )
        } else {
            detailsNavigation.navigate(
                NavEndpoint.TABLET_INBOX_DETAILS,
                args = InboxDetailsArgs(discussion),
            )
        }
    }

    internal suspend fun observeLessonContent(
        lessonContentFlow: SharedFlow<LessonContent?>
    ) {
        // Visibility and selection are sampled fresh for every emission, so setupLessonContent
        // always sees the state at that moment. Work it launches runs in viewModelScope combined
        // with exceptionHandler.
        lessonContentFlow.collect {
            setupLessonContent(
                flows = viewModelFlows,
                lessonContent = it,
                preferences = sharedPreferences,
                videoContentController = videoContentController,
                isRealDetailView = isLayoutVisible(),
                isProgressVideoAutoSavedEnabled = isInboxDiscussionSelected(),
                isFullscreen = isLessonContentVisible(),
                coroutineScope = viewModelScope + exceptionHandler
            )
        }
    }

    internal suspend fun observeSaveProgress(
        saveProgressFlow: StateFlow<Boolean>
    ) {
        saveProgressFlow.collect {
            // Save-progress values are dropped while inbox content is selected. They are not
            // replayed when the selection clears.
            if (isInboxDiscussionSelected()) return@collect
            viewModelFlows.updateSaveProgress(
                isProgressVideoAutoSavedEnabled = it,
                isRealDetailView = isLayoutVisible()
            )
        }
    }

    fun onVideoPlayerEvent(event: VideoPlayerEvent) {
        // Events of any other type fall through to the else branch and are ignored.
        when (event) {
            is CancelButtonClicked -> lessonContentController.closeContent()
            is VideoProgressChanged -> {
                videoContentController.onVideoProgressChanged(event)
            }

            is VideoPlayerUIState -> {
                videoContentController.onPlayerUIStateChanged(event)
            }

            is PlaybackStateChanged -> {
                // STOP_LEARNING and START_LEARNING are passed for the video controller to apply on
                // playback state changes.
                videoContentController.onPlaybackStateChanged(
                    event,
                    OnVideoPlayingStateChangeFeature.STOP_LEARNING,
                    OnVideoPlayingStateChangeFeature.START_LEARNING,
                )
            }

            is VideoSpeedChanged -> {
                videoContentController.setPlaybackSpeed(event.speed)
                // The new speed is also copied into the selected discussion's video so the state
                // keeps it. A null selection stays null.
                viewModelFlows.selectedDiscussionFlow.update {
                    it?.copy(video = it.video.copy(speed = event.speed))
                }
            }

            else -> Unit
        }
    }

    fun isLessonContentVisible(): Boolean {
        // Reads the current value of the visibility state without suspending. The cast throws if
        // the controller exposes another state type.
        return (lessonContentController.currentState() as LessonContentControllerSharedFlow).isContentOpened()
    }

    fun isLayoutVisible(): Boolean {
        return (layoutController.currentState() as LayoutSharedFlow).isVisibleState.value
    }

    /**
     * True when the inbox controller reports selected content, which also drives the pane choice
     * in showLightContent.
     */
    fun isInboxDiscussionSelected() =
        (inboxController.currentState() as InboxControllerSharedFlow).contentDiscussion.value != null

    fun navigateBack() {
        // Questions are closed without clearing their stored arguments before leaving.
        questionsController.closeQuestions(clear = false)
        // The lesson content selection is reset asynchronously, so the pop below does not wait for
        // it.
        launchWithContext { lessonContentController.resetContentSelection() }
        // A NavHostController is popped through the instrumented
        // NavigationController.popBackStack; any other implementation uses its own navigateBack.
        if (navigationController is NavHostController) {
            NavigationController
                .popBackStack(navigationController)
        } else {
            navigationController.navigateBack()
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Setting true lets a pending showLightContent continue past its wait.
        viewModelFlows.isRefreshingFlow.value = isLoading
    }

    override fun onCleared() {
        super.onCleared()
        // Tells the inbox controller the screen is gone once the view model is cleared.
        inboxController.onScreenClosed()
    }

    /**
     * On every pause, asks the video controller to update its progress offset.
     */
    internal inner class ObserveLifecycleObserver : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            videoContentController.updateProgressOffset()
        }
    }
}
