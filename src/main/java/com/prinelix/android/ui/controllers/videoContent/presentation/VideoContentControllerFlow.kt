package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoPlayerFeature
import com.prinelix.android.ui.controllers.videoContent.domain.dto.VideoProgressState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState

import kotlinx.coroutines.flow.MutableStateFlow

class VideoContentControllerFlow : CommonControllerFlow<VideoContentControllerSharedFlow>() {
    val courseState = MutableStateFlow<Any?>(null)
    val videoState = MutableStateFlow<FullscreenCommentButtonState?>(null)
    val userState = MutableStateFlow<Any?>(null)
    val isLoadingState = MutableStateFlow(false)
    val navigationEvents = SingleEventFlow<Any>()
    val messageEvents = SingleEventFlow<Any>()

    /**
     * Built from the properties declared above it; Kotlin runs initializers in declaration order,
     * so moving this above them would pass nulls.
     */
    override val sharedFlow = VideoContentControllerSharedFlow(
        courseState,
        videoState,
        userState,
        isLoadingState,
        navigationEvents,
        messageEvents
    )

    /**
     * Volatile makes writes to the position visible across threads; the other fields carry no such
     * guarantee.
     */
    @Volatile
    var playbackPosition: Long = 0L
    /**
     * Starts at -1 rather than zero, as does selectedSpeedIndex below.
     */
    var lastPositionMs: Long = -1L
    var playbackSpeed: Float = 1.0f
    var selectedSpeedIndex: Int = -1
    var isLoading: Boolean = false

    var pendingCount: Int = 0
    var isReady: Boolean = true
    var isAutoPlay: Boolean = true
    /**
     * Defaults to every VideoPlayerFeature entry, in declaration order.
     */
    var features: Array<VideoPlayerFeature> = VideoPlayerFeature.entries.toTypedArray()

    var video: Video? = null

    var playerUiState: VideoPlayerUIState? = null
    var progressState: VideoProgressState? = null

    var practiceCenterBannerState: PracticeCenterBannerState? = null
    var examSimulatorBannerState: ExamSimulatorBannerState? = null
    val showConfetti = MutableStateFlow(false)
}
