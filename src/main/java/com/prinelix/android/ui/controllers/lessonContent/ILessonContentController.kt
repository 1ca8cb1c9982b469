/*
 * Declares the contract for the lesson-content controller, a state holder typed by
 * LessonContentControllerSharedFlow that screens drive with content setup, player commands,
 * watched-time storage, pre-roll reporting, questions and the first-streak dialog.
 * sendPreRollResultDefault reads the current content's pre-roll before calling onPreRollResult.
 */
package com.prinelix.android.ui.controllers.lessonContent

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.lesson.video.PreRollType
import com.prinelix.android.models.lesson.video.StoreWatchedSecondsDto
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PreRollSkipReason
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.controllers.lessonContent.domain.dto.OnVideoPlayingStateChangeFeature

interface ILessonContentController : ICommonStateController<LessonContentControllerSharedFlow> {

    override fun currentState(): LessonContentControllerSharedFlow

    fun setup(stateController: CommonViewModel<*>, savedState: SavedStateHandle)

    fun pauseVideo()

    fun playVideo()

    fun toggleFullscreen()

    fun exitFullscreen()

    fun rewindVideo(time: Long)

    fun setFirstStreakPending()

    fun isFirstStreakPending(): Boolean

    fun postponeFirstStreakEventNotificationUntilBookmarkNoteAdded()

    fun postponeFirstStreakEventNotificationUntilQuestionAsked()

    fun updateContent(content: LessonContent?)

    fun showContent(
        content: LessonContent?,
        contentIndex: Int,
        contentsCount: Int,
        isPreviewContent: Boolean,
        contentPreview: ContentPreview?,
        fastTrack: FastTrackPreview?,
    )

    /** Returns the whole seconds of position that were queued for the server, 0 when none. */
    fun saveWatchedSeconds(video: Video, position: Long): Int

    fun updateVideoProgress(position: Int, viewed: Boolean, video: Video?)

    fun onPreRollResult(
        result: PreRollResult,
        preRollType: PreRollType?,
        skipReason: PreRollSkipReason,
        parentVideoId: String?,
    )

    /** The user leaves the lesson page: reports the current video's pre-roll with that reason. */
    fun sendPreRollResultDefault(result: PreRollResult) {
        val video = (currentState().contentFlow.value as? LessonContent.VideoContent)?.video
        onPreRollResult(result, video?.preRoll?.type, PreRollSkipReason.LEAVES_LESSON_PAGE, video?.id)
    }

    suspend fun sendShowContentAnalytics(navigationType: LessonContentNavigationType)

    fun closeContent()

    fun onContentSelected(content: LessonContent?, hasProgress: Boolean)

    suspend fun resetContentSelection()

    fun hideContent()

    fun hideContentIfPlaying()

    /** null means the player is gone. */
    fun onVideoPlayerStateChanged(state: VideoPlayerUIState?)

    fun setHeaderVisibility(isVisible: Boolean)

    /** The after-video practice won its chance: true while its lottery runs, false once it is left. */
    fun setLotteryRunning(running: Boolean)

    /** The after-video flashcards earned the post-video suggestion: true shows it, false clears it. */
    fun setSuggestionVisible(visible: Boolean)

    suspend fun awaitPreRollUpdate()

    /** Suspends until lesson content is selected. */
    suspend fun awaitLessonLoad()

    fun onStoreWatchedSeconds(
        video: StoreWatchedSecondsDto?,
        userId: String,
        videoId: String,
        lessonId: String,
        fastTrackId: String?,
    )

    fun openQuestions(questionIndex: Int)

    fun updateQuestionsBottomSheet(expandedHeightDp: Int, isFullScreen: Boolean)

    fun updateVideoPlayingStateForVideo(
        video: Video,
        hasProgress: Boolean,
        vararg features: OnVideoPlayingStateChangeFeature,
    )

    fun updateVideoPlayingStateForCurrent(
        hasProgress: Boolean,
        vararg features: OnVideoPlayingStateChangeFeature,
    )

    suspend fun emitProgress(progress: Int)
}
