/*
 * Holds the state behind one video player: the ExoPlayer itself, playback flags, the controls
 * overlay, the progress bar, hints and the scrub preview, plus the saved position, speed and
 * play-when-ready flag. VideoPlayerViewModel and VideoPlayerEntity write these flows; the view
 * reads them through VideoPlayerViewState, built once from the same flow objects.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoPlayerFlows(
    savedStateHandle: SavedStateHandle,
    internal val userFlow: StateFlow<User?>,
    private val featureController: IFeatureController,
) : CommonViewModelFlows<VideoPlayerViewState, VideoPlayerArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(VideoPlayerArgs::class)

    var playbackPosition: Long by savedStateHandle.savedState(defaultValue = 0L)
    var playbackSpeed: VideoSpeedRate by savedStateHandle.savedState(defaultValue = VideoSpeedRate.SPEED_NORMAL)
    var isPlayWhenReady: Boolean by savedStateHandle.savedState(defaultValue = false)
    /** Duration of the current video in milliseconds, from the args until the player reports it. */
    var videoDuration = 0L
    /** True while a seek is being applied. */
    var isRewinding = false
    var loadCount = 0
    var mediaSource: BaseMediaSource? = null
    var positionJob: Job? = null
    /** Speed to return to when a tap-and-hold 2x boost ends. */
    var cachedPlaybackSpeed: VideoSpeedRate? = null
    /** Speed picker items, in VideoSpeedRate.entries order. */
    val speedItems = mutableListOf<UULAPopUpMenuItem>()

    val videoPlayer = MutableStateFlow<ExoPlayer?>(null)
    val isPlaying = MutableStateFlow(false)
    val isFullscreen = MutableStateFlow(false)
    val isOverlayShown = MutableStateFlow(false)
    val overlayWithControlsState = MutableStateFlow<OverlayWithControlsState?>(null)
    val progressBarState = MutableStateFlow<VideoProgressBarState?>(null)
    val hintType = MutableStateFlow<VideoPlayerHintType?>(null)
    val timestampState = MutableStateFlow<TimestampState?>(null)
    val thumbnailState = MutableStateFlow<VideoThumbnailState?>(null)
    val argsState = MutableStateFlow<VideoPlayerArgs?>(null)
    val events = SingleEventFlow<VideoPlayerEvent>()

    val playerUIState: VideoPlayerUIState
        get() = VideoPlayerUIState(
            isFullscreen = isFullscreen.value,
            isOverlayVisible = isOverlayShown.value,
            controlsVisible = overlayWithControlsState.value != null,
        )

    override val viewState = VideoPlayerViewState(
        videoPlayer = videoPlayer,
        isPlaying = isPlaying,
        isFullscreen = isFullscreen,
        isOverlayShown = isOverlayShown,
        overlayWithControlsState = overlayWithControlsState,
        progressBarState = progressBarState,
        hintType = hintType,
        timestampState = timestampState,
        thumbnailState = thumbnailState,
        args = argsState,
        events = events,
    )

    /** Stores the args and publishes them to the view. */
    fun updateArgs(newArgs: VideoPlayerArgs) {
        saveArgs(newArgs)
        argsState.value = newArgs
    }
}
