/*
 * Drives a single-video screen by keeping one player-arguments state in step with lesson content,
 * fullscreen mode and bookmark popups, and by passing back, speed and reaction actions on to
 * controllers. Content comes in through the lessonContentFlow held by the shared
 * SeparateVideoFlow, video and source updates through the video content controller, and fullscreen
 * and bookmark changes through their own flows. Each collector rewrites videoPlayerArgsState, so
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
        lessonContentController.lessonContentMainFlow().lessonContentState
    )
) {

    init {
        // initPlayerArgs runs in its own coroutine, so its result may arrive after the collectors
        // below have started.
        launchWithContext { initPlayerArgs(viewModelFlows) }

        // A missing args or video sends an empty id to analytics instead of skipping the event.
        val videoId = viewModelFlows.args?.video?.id
        analyticsController.trackSectionOpen(videoId = videoId.orEmpty())

        // The controller's work runs in viewModelScope plus exceptionHandler, so it ends with this
        // ViewModel; setup runs before videoContentMainFlow is read below.
        videoContentController.setup(
            viewModelScope + exceptionHandler,
            VideoPlayerFeature.REFERENCES,
            VideoPlayerFeature.FULLSCREEN_COMMENT_BUTTON
        )
        val videoContentFlow = videoContentController.videoContentMainFlow()
        // обновлять видео в плеере
        launchWithContext {
            videoContentFlow.videoStateFlow.collect { video ->
                viewModelFlows.playerController.onVideoUpdate(video)
            }
        }
        launchWithContext {
            // Every new source is opened with isPlayerScreenEntered set to true.
            videoContentFlow.sourceStateFlow.collect { source ->
                viewModelFlows.playerController.openVideo(source, isPlayerScreenEntered = true)
            }
        }
        launchWithContext {
            // Each content emission reloads the video and rebuilds the player args; content that
            // is not video gives a null video.
            viewModelFlows.lessonContentFlow.collect { content ->
                val videoContent = content.asVideoContent()
                val video = videoContent?.video

                videoContentController.loadVideo(video)

                // Fullscreen is read once per emission, and later toggles are handled by the
                // fullscreenState collector.
                val loadingVideoIsInFullscreen = isFullscreen()
                viewModelFlows.videoPlayerArgsState.value = if (video != null) {
                    // The bookmark icon appears only in fullscreen and playlist controls only
                    // outside it. The note popup state is carried over from the previous args, so
                    // a reload does not drop an open popup.
                    VideoPlayerArgs(
                        video = video.toVideoPlayerVideo(sharedPreferences, false),
                        shouldShowGuide = true,
                        isFullscreen = loadingVideoIsInFullscreen,
                        bookmarkIconState = if (loadingVideoIsInFullscreen) {
                            viewModelFlows.bookmarkIconState.value
                        } else null,
                        bookmarkNotePopUpState = viewModelFlows.videoPlayerArgsState.value?.bookmarkNotePopUpState,
                        playlistControls = !loadingVideoIsInFullscreen,
                    )
                } else {
                    // Without a video the args become null, and the fullscreen and bookmark
                    // collectors then leave them null.
                    null
                }

                // This runs on every emission, passing the content's bookmark content with
                // isBookmarked set to true.
                bookmarkController.setBookmarked(
                    content?.bookmarkContent, isBookmarked = true
                )
            }
        }
        val fullscreenState = lessonContentController.lessonContentMainFlow().fullscreenState
        launchWithContext {
            // For example, a switch to true copies the current bookmark icon state and hides
            // playlist controls. A switch back clears the icon and shows the controls again.
            fullscreenState.collect { isFullscreen ->
                viewModelFlows.videoPlayerArgsState.update { oldVideoPlayerArgs ->
                    oldVideoPlayerArgs?.copy(
                        isFullscreen = isFullscreen,
                        bookmarkIconState = if (isFullscreen) viewModelFlows.bookmarkIconState.value else null,
                        playlistControls = !isFullscreen
                    )
                }
            }
        }
        val messageBookmarkFlow = bookmarkController.bookmarkMainFlow().messageBookmarkFlow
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
    fun isFullscreen() = lessonContentController.lessonContentMainFlow().fullscreenState.value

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

            else -> launchWithContext { onBackPressedFlow(viewModelFlows) }
        }
    }

    fun playDislikeAnimation(id: String?) {
        // проверяем, что анимация предназначена этому экрану
        if (viewModelFlows.lessonContent?.content?.id == id && id != null) {
            launchWithContext { playDislikeAnimationFlow(viewModelFlows) }
        }
    }

    fun setPlaybackSpeed(videoSpeed: VideoSpeedRate) {
        // The speed is changed on a copy of the player video; null args stay unchanged.
        viewModelFlows.videoPlayerArgsState.update { videoPlayerArgs ->
            videoPlayerArgs?.copy(
                video = videoPlayerArgs.video.copy(videoSpeed = videoSpeed)
            )
        }

        // The speed is also written into the content's own video, so the args saved below carry
        // it.
        viewModelFlows.lessonContent?.asVideoContent()?.video?.videoSpeed = videoSpeed
        // Args are saved only if some already exist, and they hold the current content's video.
        viewModelFlows.args?.let {
            viewModelFlows.saveArgs(
                args = SeparateVideoArgs(
                    video = viewModelFlows.lessonContent
                        ?.asVideoContent()?.video

                )
            )
        }
    }

    /**
     * Обновление лайка/дизлайка на контенте
     * **/
    fun updateUserReaction(userReaction: UserReaction?) {
        // With no content nothing happens. Otherwise the buttons are updated at once through
        // updateActionState, and the reaction is sent in a coroutine.
        viewModelFlows.lessonContent?.let { content ->
            ContentQuickActionsEntity.updateButtons(
                viewModelFlows.actionButtonsStates,
                content::updateActionState
            )
            launchWithContext { updateUserReactionFlow(content, userReaction) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The questions navigation is hidden when this screen's ViewModel is cleared.
        questionsNavigationController.hide()
    }
}
