/*
 * Turns each emitted lesson into player arguments and stores them in contentState. A lesson
 * without a pre-roll gets a full player setup built from its playlist position, subscription and
 * bookmark state. It keeps the previous overlay only when the same lesson id is emitted again. A
 * lesson with a pre-roll gets a setup for the pre-roll only. After storing, the one-shot
 * force-pause and restart flags are consumed, so they must be set before the emission they should
 * affect.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.PlaylistControls
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

@Suppress("UNCHECKED_CAST")
class LessonViewModelObserveWhen7Collector(
    private val viewModel: LessonViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null lesson, or one that asVideoContent maps to null, clears contentState to null.
        val lesson = value as LessonContent?
        with(viewModel.viewModelFlows as LessonFlows) {
            val sharedPreferences = viewModel.sharedPreferences
            val lessonContentController = viewModel.lessonContentController
            val lessonCount = (lessonContentController.flows() as LessonContentControllerSharedFlow).lessonCount.invoke()
            val lessonIndex = (lessonContentController.flows() as LessonContentControllerSharedFlow).currentIndex.invoke()
            val isSubscribed = (lessonContentController.flows() as LessonContentControllerSharedFlow).isSubscribed.value
            // Snapshot of the previous arguments, taken before contentState is overwritten, used
            // for overlay and playWhenReady carry-over.
            val currentState = contentState.value
            // Two null ids would compare equal, so the non-null check stops a missing lesson from
            // counting as the same one.
            val isSameLesson = (
                lesson?.id == currentState?.video?.id &&
                    lesson?.id != null
                )

            val videoPlayerArgs = lesson?.asVideoContent()?.let { lessonContent ->
                val video = lessonContent.video
                if (video.preRoll == null) {
                    val isRestartVideo = restartCompletedVideoState
                    var videoPlayerVideo = video.toVideoPlayerVideo(sharedPreferences, true)
                    // Если последний просмотр был завершен, то сбрасываем позицию
                    if (
                        isRestartVideo &&
                        (video.progress?.seconds ?: 0) >= video.duration - 1
                    ) {
                        // With duration 120, a progress of 119 or more counts as finished,
                        // and the seek position is cleared only when restartCompletedVideoState is
                        // set.
                        videoPlayerVideo = videoPlayerVideo.copy(seekPosition = null)
                    }
                    // With lesson index 2 of 3, the check 3 < 3 is false, so there is no next
                    // video. Index 0 has no previous one. The bookmark state reaches only
                    // subscribers, and playIfReady needs both the force-pause flag and the
                    // controller pause to be off.
                    VideoPlayerArgs(
                        video = videoPlayerVideo,
                        playIfReady = !isForcePausedState &&
                            !lessonContentController.isPaused(),
                        prevNextVideo = PlaylistControls(
                            hasNextVideo = lessonIndex + 1 < lessonCount,
                            hasPrevVideo = lessonIndex > 0
                        ),
                        isSubscribed = isSubscribed,
                        bookmarkIconState = bookmarkIconState.value.takeIf { isSubscribed },
                        isPlaying = !isSubscribed,
                        overlayState = currentState?.overlayState.takeIf { isSameLesson },
                        playWhenReady = false,
                    )
                } else {
                    // preRoll is non-null in this branch, so the let always runs. A missing stream
                    // manifest gives an empty playUri, and playWhenReady carries over only when
                    // the previous value was true.
                    val preRoll = video.preRoll?.let {
                        VideoPlayerArgs(
                            playWhenReady = currentState?.playWhenReady == true,
                            video = VideoPlayerArgs.Video(
                                url = video.preRoll
                                    ?.streamManifestUrl
                                    ?.selectManifestUrl(sharedPreferences).orEmpty(),
                                name = video.name,
                            ),
                            errorSettings = VideoPlayerArgs.ErrorSettings(
                                skipTimeoutMs = 5.seconds.inWholeMilliseconds,
                                onRetry = false,
                            ),
                            isPlaying = !isSubscribed,
                            playIfReady = true
                        )
                    }
                    preRoll
                }
            }
            // Assigned before the force-pause check, which reads contentState to decide whether to
            // pause.
            contentState.value = videoPlayerArgs

            // Если была принудительная пауза и у плеера есть аргументы -
            // ставим на паузу и сбрасываем флаг
            if (
                isForcePausedState &&
                contentState.value != null
            ) {
                // A force pause requested while contentState is null survives until a lesson
                // produces arguments.
                lessonContentController.pause()
                isForcePausedState = false
            }

            // В любом случае независимо от проверки на паузу - сбрасываем
            // состояние restartCompletedVideoState чтобы оно работало всегда
            // корректно
            restartCompletedVideoState = false
        }
    }
}
