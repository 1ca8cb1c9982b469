/*
 * Declares the contract for the lesson-content controller, a state holder typed by
 * LessonContentControllerSharedFlow that screens drive with content setup, playback events,
 * navigation, bookmarks and pre-roll reporting. A few members have default bodies that route into
 * abstract ones. refreshContent forwards to updateContent, navigateDefault forwards to navigate
 * with DEFAULT, and sendPreRollResultDefault reads the current state's video before calling
 * sendPreRollResult. Members such as awaitLessonLoad, navigate and loadPage are suspending and
 * must be called from a coroutine.
 */
package com.prinelix.android.ui.controllers.lessonContent

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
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

    fun showContent(content: LessonContent?)

    fun sendPreRollResult(
        result: PreRollResult,
        type: PreRollType?,
        reason: PreRollSkipReason,
        videoId: String?,
    )

    fun updateContent(content: LessonContent?, isUserContent: Boolean)

    /**
     * The default body always passes isUserContent = false. It is declared suspend even though the
     * forwarded call is not, so an override may suspend.
     */
    suspend fun refreshContent(content: LessonContent?) {
        updateContent(content, false)
    }

    fun setLoading(flag: Boolean)

    fun setProgress(progress: Int)

    fun loadNext()

    fun updatePlayerState(playerUIState: VideoPlayerUIState)

    fun showError()

    fun onVideoSelected(currentVideoDuration: Int, isPractice: Boolean, video: Video)

    suspend fun navigate(type: LessonContentNavigationType)

    suspend fun navigateDefault() =
        navigate(LessonContentNavigationType.DEFAULT)

    suspend fun awaitLessonLoad()

    fun setWatchedSeconds(seconds: Long)

    fun isPlaying(): Boolean

    fun updateBookmark(index: Int, isPractice: Boolean)

    fun onVideoEnded()

    fun saveProgress(
        dto: StoreWatchedSecondsDto,
        lessonId: String,
        userId: String,
        videoId: String,
        before: String,
    )

    fun onResume()

    fun onStop()

    fun onLessonCompleted()

    fun onVideoPlayingStateChange(video: Video?,
                                  playing: Boolean,
                                  vararg feature: OnVideoPlayingStateChangeFeature)

    fun onPlayingStateChange(playing: Boolean,
                             vararg feature: OnVideoPlayingStateChangeFeature)

    suspend fun loadPage(position: Int)

    fun showNextLesson()

    fun hideControls()

    /**
     * The default type is evaluated at each call from the current state. It is null when there is
     * no content, the content is not video content, or the video has no pre-roll. The reason is
     * always LEAVES_LESSON_PAGE, and the video id is read from the state again, separately from
     * the type.
     */
    fun sendPreRollResultDefault(
        result: PreRollResult,
        type: PreRollType? = getCurrentState().lessonContent()?.asVideoContent()?.video?.preRoll?.type,
    ) {
        sendPreRollResult(
            result,
            type,
            PreRollSkipReason.LEAVES_LESSON_PAGE,
            getCurrentState().lessonContent()?.asVideoContent()?.video?.id
        )
    }

    fun onPreRollShown()

    fun setupContent(
        content: LessonContent?,
        count: Int,
        position: Int,
        isUserContent: Boolean,
        preview: ContentPreview?,
        fastTrackPreview: FastTrackPreview?,
    )

    fun calculateProgress(video: Video?, seconds: Long): Int
}
