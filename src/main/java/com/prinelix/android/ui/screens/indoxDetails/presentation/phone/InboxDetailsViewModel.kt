/*
 * Drives the phone inbox details screen. It feeds the lesson content controller's shared flows
 * into InboxDetailsFlows, sets up the video controller to save progress, and turns loaded lesson
 * content into player arguments on argsFlow. Lifecycle hooks save the progress offset on pause and
 * hide secondary navigation on destroy. UI events route scroll height, the discussions nav host
 * and back presses.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsUIEvent
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The constructor casts the layout and lesson content controllers' currentState to their shared
 * flow types, so any other state type throws while the view model is being created.
 */
@HiltViewModel
@Instrumented
class InboxDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    lessonContentController: ILessonContentController,
    @InboxNavigationController inboxNavigationController: ISecondaryNavigationController,
    private val videoController: VideoContentController,
    sharedPreferences: SharedPreferences,
    featureController: IFeatureController,
    layoutController: ILayoutController,
) : BaseInboxDetailsViewModel<InboxDetailsViewState, InboxDetailsFlows>(
    viewModelFlows = InboxDetailsFlows(
        savedStateHandle = savedStateHandle,
        lessonContentFlow = (layoutController.currentState() as LayoutSharedFlow).insetHeightState,
        commandFlow = (lessonContentController.currentState() as LessonContentControllerSharedFlow).playerCommands,
        featureController = { featureController },
    ), context, lessonContentController
) {
    private val inboxNavigation = inboxNavigationController

    private val preferences = sharedPreferences

    private val featureController = featureController

    init {
        // Adding the inherited exceptionHandler to viewModelScope means video work ends when the
        // view model is cleared, and its failures reach that handler instead of crashing the
        // scope.
        videoController.setup(
            scope = viewModelScope + exceptionHandler,
            VideoPlayerFeature.SAVE_VIDEO_PROGRESS
        )
    }

    /**
     * The steps run in order: the base observers are registered first, then this observer, then
     * the video controller starts collecting. Each call adds a new observer, so calling it twice
     * for one owner doubles the pause and destroy work.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) = super.observeLifecycle(lifecycleOwner).also {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Saves where playback stands whenever the screen pauses, so leaving the screen
                // does not lose progress.
                videoController.updateProgressOffset()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                secondaryNavigationController.hide()
            }
        })
    }.also {
        videoController.collectWithLifecycle(lifecycleOwner)
    }

    override fun onPanelReady() {
        // Clears the inbox selection (the selected inbox id) once the panel reports it is ready.
        inboxController.onQueryChanged(null)
    }

    override fun onStart() {
        inboxNavigation.navigateBack()
    }

    override fun handleCommentsVisibility(isVisible: Boolean) {
        super.handleCommentsVisibility(isVisible)
        // The safe call keeps a null value null, so the comments button is toggled only while a
        // video is shown. For example, isVisible = true gives hasCommentsButton = false.
        viewModelFlows.argsFlow.update { current ->
            current?.copy(hasCommentsButton = !isVisible)
        }
    }

    /**
     * loadVideo runs right away, even with a null video, but argsFlow is written later inside the
     * launched coroutine. Because of that, super.showContent below may run before the new args are
     * published.
     */
    override fun showContent(lessonContent: LessonContent) {
        val content = lessonContent.asVideoContent
        val video = content?.video
        videoController.loadVideo(video)
        launchWithContext {
            val argsFlow = viewModelFlows.argsFlow
            if (video == null) {
                // Content without a video clears the args, so the UI gets null and shows no
                // player.
                argsFlow.value = null
                return@launchWithContext
            }
            val playerVideo = video.toVideoPlayerVideo(preferences, true)
            // The speed from resolveFeature overrides whatever speed the converted video
            // carried.
            val speedRate = videoController.resolveFeature(video)
            argsFlow.value = VideoPlayerArgs(
                playerVideo.copy(speed = speedRate),
                false,
                hasCommentsButton = true,
            )
        }
        super.showContent(lessonContent)
    }

    fun onUIEvent(event: InboxDetailsUIEvent) {
        when (event) {
            is InboxDetailsUIEvent.ContentHeightUpdated -> updateScrollOffset(event.height)
            is InboxDetailsUIEvent.OrientationChanged -> Unit
            is InboxDetailsUIEvent.DiscussionsRendered -> {
                secondaryNavigationController.setNavController(event.navHostController)
            }

            is InboxDetailsUIEvent.DiscussionsBackPressed -> {
                // Checks whether the discussions or questions endpoints have answers. If so, the
                // back press returns early and the lesson content is left as it is.
                val isInsideDiscussions = contentQuestionController.hasAnswers(
                    dismissList = listOf(NavEndpoint.DISCUSSIONS, NavEndpoint.QUESTIONS)
                )
                if (isInsideDiscussions) return
                commonController.emitInset(7)
                // Otherwise the inset is emitted, and clearing the lesson content runs in a
                // coroutine, so it finishes after this handler returns; the screen then leaves for
                // the inbox list, as its own back press does.
                launchWithContext {
                    lessonContentController.resetContentSelection()
                }
                navigateBack()
            }
        }
    }

    /**
     * Player events go to the video controller; the comments button opens the discussions. A new
     * speed is also copied into the player args, so the shown video keeps it.
     */
    fun onPlayerEvent(event: VideoPlayerEvent) {
        when (event) {
            is VideoPlayerUIState -> videoController.onPlayerUIStateChanged(event)
            is VideoProgressChanged -> videoController.onVideoProgressChanged(event)
            is PlaybackStateChanged -> videoController.onPlaybackStateChanged(event)
            is VideoSpeedChanged -> {
                videoController.setPlaybackSpeed(event.speed)
                viewModelFlows.argsFlow.update { it?.copy(video = it.video.copy(speed = event.speed)) }
            }
            is CommentClicked -> openComments()
            else -> Unit
        }
    }
}
