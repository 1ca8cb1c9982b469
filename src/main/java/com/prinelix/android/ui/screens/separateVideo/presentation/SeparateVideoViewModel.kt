/*
 * Drives a single-video screen by keeping one player-arguments state in step with lesson content,
 * fullscreen mode and bookmark popups, and by passing back, speed and reaction actions on to
 * controllers. Content comes in through the lessonContentFlow held by the shared
 * SeparateVideoFlow, comment button and reference states through the video content controller, and
 * fullscreen and bookmark changes through their own flows. Player events go to the controllers. Each collector rewrites videoPlayerArgsState, so
 * whichever emission arrives last decides what the player shows. Back navigation, the dislike
 * animation and reaction updates run as flow helpers through launchWithContext.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContentFeedback.LessonContentFeedbackController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs
import com.prinelix.android.ui.screens.separateVideo.domain.entity.ContentQuickActionsEntity
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The base class receives a SeparateVideoFlow built from the saved state and the lesson content
 * state, so every collector below reads the same content through viewModelFlows.
 */
@HiltViewModel
class SeparateVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val lessonController: ILessonController,
    internal val lessonContentController: ILessonContentController,
    internal val questionsController: IQuestionsController,
    internal val navigationController: INavigationController,
    internal val layoutController: ILayoutController,
    internal val lessonContentFeedbackController: LessonContentFeedbackController,
    internal val notificationController: INotificationController,
    private val contentQuestionController: IContentQuestionController,
    internal val videoContentController: VideoContentController,
    internal val bookmarkController: IBookmarkController,
    private val sharedPreferences: SharedPreferences,
    internal val courseInteractor: CourseInteractor,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    @QuestionsNavigationController private val questionsNavigationController: ISecondaryNavigationController,
    internal val featureController: IFeatureController,
) : CommonFlowViewModel<SeparateVideoViewState, SeparateVideoFlow, SeparateVideoArgs>(
    SeparateVideoFlow(
        savedStateHandle,
        lessonContentController.currentState().playerCommands
    )
) {

    init {
        // initPlayerArgs runs in its own coroutine, so its result may arrive after the collectors
        // below have started.
        launchWithContext { initPlayerArgs() }

        // The controller's work runs in viewModelScope plus exceptionHandler, so it ends with this
        // ViewModel; setup runs before the collectors below.
        videoContentController.setup(
            viewModelScope + exceptionHandler,
            VideoPlayerFeature.REFERENCES,
            VideoPlayerFeature.FULLSCREEN_COMMENT_BUTTON
        )
        bookmarkController.setup(this, savedStateHandle)
        // The fullscreen comment button state goes into the player args.
        launchWithContext { videoContentController.currentState().videoState.collect(FullscreenCommentCollector(viewModelFlows)) }
        // The reference to another video shown at its second goes into the player args too.
        launchWithContext { videoContentController.currentState().courseState.collect(VideoReferenceCollector(viewModelFlows)) }
        // Fullscreen collapses the questions, leaving it opens them again.
        launchWithContext { observeComments(lessonContentController.currentState().isFullscreen) }
        launchWithContext {
            // Each content emission reloads the video and rebuilds the player args; content that
            // is not video gives a null video.
            viewModelFlows.lessonContentFlow.collect { content ->
                val videoContent = content.asVideoContent
                val video = videoContent?.video

                videoContentController.loadVideo(video)

                // Fullscreen is read once per emission, and later toggles are handled by the
                // fullscreenState collector.
                val loadingVideoIsInFullscreen = isFullscreen()
                viewModelFlows.actionButtonsStates.value = ActionButtonsStateLambda(this@SeparateVideoViewModel).build(false, content)
                viewModelFlows.videoPlayerArgsState.value = if (video != null) {
                    // The bookmark icon appears only in fullscreen. The note popup state is carried
                    // over from the previous args, so a reload does not drop an open popup.
                    VideoPlayerArgs(
                        video = video.toVideoPlayerVideo(sharedPreferences, false),
                        playWhenReady = true,
                        bookmarkIconState = if (loadingVideoIsInFullscreen) {
                            viewModelFlows.bookmarkIconState.value
                        } else null,
                        bookmarkNotePopUpState = viewModelFlows.videoPlayerArgsState.value?.bookmarkNotePopUpState,
                    )
                } else {
                    // Without a video the args become null, and the fullscreen and bookmark
                    // collectors then leave them null.
                    null
                }

                // This runs on every emission, passing the content's bookmark content with
                // isBookmarked set to true.
                bookmarkController.updateBookmarkContent(
                    content?.bookmarkContent, ignorePosition = true
                )
            }
        }
        val fullscreenState = lessonContentController.currentState().isFullscreen
        launchWithContext {
            // For example, a switch to true copies the current bookmark icon state, and a switch
            // back clears the icon.
            fullscreenState.collect { isFullscreen ->
                viewModelFlows.videoPlayerArgsState.update { oldVideoPlayerArgs ->
                    oldVideoPlayerArgs?.copy(
                        bookmarkIconState = if (isFullscreen) viewModelFlows.bookmarkIconState.value else null,
                    )
                }
            }
        }
        val messageBookmarkFlow = bookmarkController.currentState().messages
        launchWithContext {
            // Only the popup state is replaced; null args stay null.
            messageBookmarkFlow.collect { bookmarkIconState ->
                viewModelFlows.videoPlayerArgsState.update { oldVideoPlayerArgs ->
                    oldVideoPlayerArgs?.copy(bookmarkNotePopUpState = bookmarkIconState)
                }
            }
        }
    }

    /**
     * Returns the current fullscreen value without waiting.
     */
    fun isFullscreen() = lessonContentController.currentState().isFullscreen.value

    fun onBackPressed() {
        // The order matters: fullscreen is left first, back is ignored while a content question is
        // loading, and only then does the back flow run.
        when {
            isFullscreen() -> { // если видео в полноэкранном режиме
                lessonContentController.exitFullscreen()
                return
            }

            contentQuestionController.isLoading() -> {
                return
            }

            else -> launchWithContext { OnBackPressedLambda(this@SeparateVideoViewModel).run() }
        }
    }

    fun playDislikeAnimation(id: String?) {
        // проверяем, что анимация предназначена этому экрану
        if (viewModelFlows.lessonContent?.id == id && id != null) {
            launchWithContext { viewModelFlows.playDislikeAnimationDelayed() }
        }
    }

    fun setPlaybackSpeed(videoSpeed: VideoSpeedRate) {
        // The speed is changed on a copy of the player video; null args stay unchanged.
        viewModelFlows.videoPlayerArgsState.update { videoPlayerArgs ->
            videoPlayerArgs?.copy(
                video = videoPlayerArgs.video.copy(speed = videoSpeed)
            )
        }

        // The speed is also written into the content's own video, so the args saved below carry
        // it.
        videoContentController.setPlaybackSpeed(videoSpeed)
        viewModelFlows.lessonContent?.asVideoContent?.video?.videoSpeed = videoSpeed
        // Args are saved only if some already exist, and they hold the current content's video.
        viewModelFlows.args?.let {
            viewModelFlows.saveArgs(
                args = SeparateVideoArgs(
                    video = viewModelFlows.lessonContent
                        ?.asVideoContent?.video

                )
            )
        }
    }

    /**
     * Обновление лайка/дизлайка на контенте
     * **/
    fun updateUserReaction(userReaction: UserReaction?) {
        // With no content or reaction nothing happens. Otherwise the rate button closes its
        // pop-up at once, and the reaction is sent in a coroutine.
        val reaction = userReaction ?: return
        viewModelFlows.lessonContent?.let { content ->
            with(ContentQuickActionsEntity) {
                viewModelFlows.actionButtonsStates.updateButtons {
                    if (it is ActionButtons.Rate) createRateButton(content, it, false) else it
                }
            }
            launchWithContext { updateLessonContentReaction(reaction, content) }
        }
    }

    fun onDislikeReasonsSubmitted(errorType: ApiErrorType?) {
        launchWithContext {
            if (errorType != null) DislikeErrorLambda(this@SeparateVideoViewModel, errorType).run()
            else DislikeReasonsSubmittedLambda(this@SeparateVideoViewModel).run()
        }
    }

    fun onUIEvent(event: SeparateVideoUIEvent) {
        when (event) {
            SeparateVideoUIEvent.LikeClicked -> updateUserReaction(UserReaction.LIKED)
            SeparateVideoUIEvent.DislikeClicked -> updateUserReaction(UserReaction.DISLIKED)
            SeparateVideoUIEvent.RateClicked -> with(ContentQuickActionsEntity) {
                viewModelFlows.actionButtonsStates.updateButtons {
                    if (it is ActionButtons.Rate) it.copy(isPopUpShown = !it.isPopUpShown) else it
                }
            }
            // Toggles the bookmark of the shown content.
            SeparateVideoUIEvent.BookmarkClicked -> bookmarkController.onLinkedContentChanged(null)
            SeparateVideoUIEvent.BackPressed -> onBackPressed()
            SeparateVideoUIEvent.InfoOpenClicked -> viewModelFlows.isInfoOpenedState.value = true
            SeparateVideoUIEvent.InfoClosedClicked -> viewModelFlows.isInfoOpenedState.value = false
            // The questions sheet peeks over the space left under the action row.
            is SeparateVideoUIEvent.ContentHeightUpdated -> viewModelFlows.videoState.value = event.rootHeight - event.y
            is SeparateVideoUIEvent.ReferenceClicked -> launchWithContext { handleReferenceClicked(event.videoReference) }
            is SeparateVideoUIEvent.SetupNavController -> questionsNavigationController.setNavController(event.navHostController)
        }
    }

    fun onPlayerEvent(event: VideoPlayerEvent) {
        when (event) {
            is VideoPlayerUIState -> videoContentController.onPlayerUIStateChanged(event)
            is VideoProgressChanged -> videoContentController.onVideoProgressChanged(event)
            is PlaybackStateChanged -> videoContentController.onPlaybackStateChanged(event)
            is VideoSpeedChanged -> setPlaybackSpeed(event.speed)
            is ReferVideoNotificationClicked -> launchWithContext { handlePlayerEvent(event) }
            is CommentClicked -> launchWithContext { openComments() }
            is BookmarkClicked -> bookmarkController.onLinkedContentChanged(null)
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The questions navigation is hidden when this screen's ViewModel is cleared.
        questionsNavigationController.hide()
    }
}
