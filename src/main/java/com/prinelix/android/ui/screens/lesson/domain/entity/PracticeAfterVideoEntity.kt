/*
 * Moves the lesson from video playback to the practice offered after a video and records the
 * matching analytics event. It clears practice state, pauses playback, marks the flows
 * as force-paused, and locks the player controls unless the pre-roll title is current. After that,
 * if a current video exists, it reports either a top-bar click or a completed-dialog training
 * event.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import com.amplitude.ampli.AceThisVideoBannerClick
import com.amplitude.ampli.PracticeAfterVideoButtonClick
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPracticeSource
import com.prinelix.android.ui.screens.lesson.presentation.LessonFlows

@Suppress("detekt:LongParameterList")
fun openPracticeAfterVideo(
    flows: LessonFlows,
    type: AceThisVideoBannerClick.TrainingType,
    source: VideoPracticeSource,
    analyticsController: IAnalyticsController,
    videoContentController: VideoContentController
) {
    videoContentController.clearPracticeState()
    videoContentController.lessonContentController.pauseVideo()

    flows.isForcePausedState = true

    // Passing true leaves the args alone during the pre-roll. Otherwise playing, the pause button
    // and taps are all switched off.
    updatePlayerArgs(flows, true) {
        it.copy(
            playWhenReady = false,
            overlayState = VideoPlayerArgs.OverlayState.HIDDEN,
        )
    }

    // Without a current video no event is sent, but the playback changes above still hold.
    val video = flows.currentVideo ?: return
    val memorize = video.memorizeProgress
    val quiz = video.quizProgress
    when (source) {
        VideoPracticeSource.VideoActions -> {
            // Accurate needs some practice progress and neither quiz nor memorize known to be
            // incomplete, and a null progress counts as not incomplete. For example, a completed
            // quiz with null memorize gives true when hasPracticeProgress is true.
            val accurate = video.hasPracticeProgress() &&
                    !(quiz?.isCompleted == false) &&
                    !(memorize?.isCompleted == false)
            analyticsController.trackPracticeAfterVideoClick(
                videoId = video.id,
                isFinished = accurate,
                location = PracticeAfterVideoButtonClick.PracticeButtonLocation.ACTION_BAR,
                availableQuantity = quiz?.totalCount ?: 0,
                solvedQuantity = quiz?.passedCount ?: 0,
            )
        }

        VideoPracticeSource.PracticeModal -> {
            // The percentages are passed as they are and stay null when that progress is missing.
            analyticsController.trackVideoTraining(
                type = type,
                videoId = video.id,
                component = PracticeInVideoInterfaceComponent.MODAL,
                memorizeProgress = memorize?.percent,
                practiceProgress = quiz?.percent,
            )
        }
    }

}
