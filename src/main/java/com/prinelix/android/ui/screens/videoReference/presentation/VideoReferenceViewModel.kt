/*
 * Plays one referenced lesson video and opens its questions in a bottom sheet. At construction it
 * reads the video from the navigation arguments, loads it into the video content controller and
 * seeds the player arguments. observe then starts collectors tied to the owner's lifecycle. These
 * keep the player arguments, bookmark state and action buttons in step with the player's
 * fullscreen flow and the bookmark controller. Leaving fullscreen opens the questions sheet and
 * entering it closes the sheet. None of this syncing runs until observe is called with a
 * lifecycle owner.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceArgs
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController

/**
 * The flows object gets the player command flow and lazy lambdas for the questions navigation and
 * feature controllers.
 */
@HiltViewModel
class VideoReferenceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val lessonContentController: ILessonContentController,
    val questionsController: IQuestionsController,
    val navigationController: INavigationController,
    val layoutController: ILayoutController,
    val contentQuestionController: IContentQuestionController,
    val videoContent: VideoContentController,
    @QuestionsNavigationController val questionsNavigationController: ISecondaryNavigationController,
    val bookmarkController: IBookmarkController,
    val featureController: IFeatureController,
    sharedPreferences: SharedPreferences,
) : CommonFlowViewModel<VideoReferenceViewState, VideoReferenceFlows, VideoReferenceArgs>(
    VideoReferenceFlows(
        savedStateHandle,
        lessonContentController.currentState().playerCommands,
        { questionsNavigationController },
        { featureController }
    )
) {

    // Whether the player is in fullscreen. Reads the state flow's current value on every access,
    // so each caller sees the live value rather than a cached copy.
    private val isContentVisible: Boolean
        get() = lessonContentController.currentState().isFullscreen.value

    init {
        with(flows) {
            // The safe cast yields null when args are missing or the content is not a video. The
            // title then falls back to an empty string, loadVideo receives null and no player
            // arguments are emitted.
            val video = (args?.content as? LessonContent.VideoContent)
            titleState.tryEmit(video?.video?.name ?: "")
            videoContent.loadVideo(video?.video)
            // playWhenReady follows the controller's playing state. The comments button and
            // bookmark icon appear only in fullscreen, and the icon is null otherwise.
            video?.video?.let { videoPlayerVideo ->
                lessonContentState.tryEmit(
                    VideoPlayerArgs(
                        video = videoPlayerVideo.toVideoPlayerVideo(sharedPreferences, false),
                        playWhenReady = lessonContentController.currentState().isVideoPlaying.value,
                        hasCommentsButton = isContentVisible,
                        bookmarkIconState = if (!isContentVisible) null else bookmarkIconState.value
                    )
                )
            }
            // Binds the controller's work to viewModelScope plus the shared exception handler, so
            // it lasts as long as this view model. It enables the fullscreen comment button and
            // saving of playback progress.
            videoContent.setup(
                viewModelScope + exceptionHandler,
                VideoPlayerFeature.FULLSCREEN_COMMENT_BUTTON,
                VideoPlayerFeature.SAVE_VIDEO_PROGRESS,
            )

            // Copies each fullscreen comment button state into the player arguments. Because
            // value?.copy keeps null as null, nothing appears if init emitted no player arguments.
            launchWithContext {
                videoContent.currentState()
                    .videoState
                    .collect { state ->
                        lessonContentState.update { value ->
                            value?.copy(fullscreenCommentButtonState = state)
                        }
                    }
            }
        }
    }

    // Registers the pause observer and launches every collector in the owner's lifecycleScope, so
    // they stop when that owner is destroyed.
    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(VideoReferenceLifecycleObserver(this))

        lifecycleOwner.lifecycleScope.launch {
            // Entering fullscreen closes the questions, leaving it opens them. On false, the else
            // branch rechecks the live value so that a stale false does not open the sheet after
            // fullscreen is entered again.
            lessonContentController.currentState().isFullscreen
                .collect { visible ->
                    if (visible) {
                        questionsController.closeIfOpen(false)
                    } else if (!isContentVisible) {
                        openComments()
                    }
                }
        }

        lifecycleOwner.lifecycleScope.launch {
            bookmarkController.currentState().iconState.collect { bookmarkIconState ->
                flows.bookmarkIconState.value = bookmarkIconState
                // The cached video is changed in place, then reassigned and re-emitted on
                // eventFlow so that the action button collector rebuilds the bookmark button.
                val content = flows.lessonContent
                // Keep the cached content in sync with the bookmark change for the same item
                if (content != null && content.id == bookmarkIconState.contentId) {
                    content.bookmarkContent?.bookmarkData = bookmarkIconState.bookmarkData
                    flows.lessonContent = content
                    flows.eventFlow.tryEmit(content)
                }
            }
        }

        // combine emits only after both flows have a value, then again whenever either changes.
        // The lambda only updates the player arguments, so collect() exists just to drive it.
        // Leaving fullscreen clears the bookmark icon to null.
        lifecycleOwner.lifecycleScope.launch {
            lessonContentController.currentState().isFullscreen
                .combine(flows.bookmarkIconState) { visible, bookmarkIconState ->
                    flows.lessonContentState.update { value ->
                        value?.copy(
                            hasCommentsButton = visible,
                            bookmarkIconState = if (visible) bookmarkIconState else null
                        )
                    }
                }.collect()
        }

        with(flows) {
            lifecycleOwner.lifecycleScope.launch {
                // Each non-null height replaces the questions bottom sheet settings, with a sheet
                // that cannot be hidden.
                peekHeightState.filterNotNull().collect { height ->
                    questionsController.showBottomSheet(
                        BottomSheetSettings(
                            isHideable = false,
                            peekHeight = height,
                        )
                    )
                }
            }

            lifecycleOwner.lifecycleScope.launch {
                // A video with bookmark count 3 gives Bookmark(true, 3). Non-video content with
                // count 3 gives Bookmark(true, 0). Null content or missing bookmark data gives
                // count 0 and Bookmark(false, 0).
                eventFlow.collect { content ->
                    val bookmarkData = content?.bookmarkContent?.bookmarkData
                    val isVideo = content is LessonContent.VideoContent
                    val count = bookmarkData?.bookmarksCount ?: 0
                    actionButtonsState.value = ActionButtonsStates(
                        persistentListOf(
                            ActionButtons.Bookmark(count > 0, if (isVideo) count else 0)
                        )
                    )
                    // The controller is told the current bookmark content on every emission, even
                    // when that content is null.
                    bookmarkController.updateBookmarkContent(content?.bookmarkContent, ignorePosition = true)
                }
            }

            lifecycleOwner.lifecycleScope.launch {
                // Copies the bookmark note pop-up state into the player arguments, and does
                // nothing while they are null.
                bookmarkController.currentState().messages.collect { state ->
                    lessonContentState.update { videoPlayerArgs ->
                        videoPlayerArgs?.copy(bookmarkNotePopUpState = state)
                    }
                }
            }
        }
    }

    // Back is checked in priority order. Fullscreen is left first. Otherwise back is swallowed
    // while a content question is loading. Only after that is the screen popped.
    fun handleBack() {
        when {
            isContentVisible -> {
                lessonContentController.exitFullscreen()
            }

            contentQuestionController.isLoading() -> {}

            else -> navigationController.navigateBack()
        }
    }

    fun onUIEvent(event: VideoReferenceUIEvent) {
        when (event) {
            VideoReferenceUIEvent.BackClicked -> handleBack()
            // Toggles the bookmark of the shown content.
            VideoReferenceUIEvent.BookmarkClicked -> bookmarkController.onLinkedContentChanged(null)
            is VideoReferenceUIEvent.PlayerEvent -> onPlayerEvent(event.playerEvent)
            // The questions sheet peeks over the space left under the action buttons.
            is VideoReferenceUIEvent.ContentHeightUpdated ->
                flows.peekHeightState.value = event.totalHeight - event.contentBottom
        }
    }

    private fun onPlayerEvent(event: VideoPlayerEvent) {
        when (event) {
            is VideoPlayerUIState -> videoContent.onPlayerUIStateChanged(event)
            is VideoProgressChanged -> videoContent.onVideoProgressChanged(event)
            is PlaybackStateChanged -> videoContent.onPlaybackStateChanged(event)
            is VideoSpeedChanged -> videoContent.setPlaybackSpeed(event.speed)
            is CommentClicked -> openComments()
            is BookmarkClicked -> bookmarkController.onLinkedContentChanged(null)
            else -> Unit
        }
    }

    private fun openComments() {
        // The coroutine suspends until peekHeightState yields a non-null value above zero. So the
        // sheet never opens before such a value arrives.
        launchWithContext {
            val videoContent = flows.args?.content as? LessonContent.VideoContent

            // A missing video id becomes an empty string. The two permission flags default to
            // false when no video is present.
            val contentId = ContentId.VideoId(videoContent?.video?.id.orEmpty(), null)

            val args = QuestionsArgs(
                contentId = contentId,
                canCreateQuestion = videoContent?.video?.canCreateContentQuestion == true,
                showCreateQuestionButton = videoContent?.video?.canNewContentQuestion == true,
                courseId = flows.args?.content?.courseId,
                toolbar = QuestionsToolbar.VideoReference,
                bottomSheetSettings = BottomSheetSettings(
                    isHideable = false,
                    peekHeight = flows.peekHeightState.filterNotNull().first { it > 0 },
                ),
                animation = ScreenAnimation.BOTTOM_SHEET,
                videoDuration = videoContent?.video?.duration
            )

            // Off tablets the sheet is opened only once the layout has left landscape fullscreen
            // (layout mode 0)
            if (!UULAApp.isTablet()) {
                (layoutController.currentState() as LayoutSharedFlow).insetHeightState.first { it != 0 }
            }

            // On tablets this runs right after the error wait. On other devices it also waits
            // until the layout reports portrait.
            questionsController.openQuestions(args = args)
        }
    }

    // Holds the view model directly so that it can pause the video each time the observed owner
    // reaches the paused state.
    private class VideoReferenceLifecycleObserver(
        private val viewModel: VideoReferenceViewModel,
    ) :
        DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            viewModel.lessonContentController.pauseVideo()
        }
    }
}
