/*
 * Supplies a view model that does nothing: setArgs and onUIEvent ignore their input, the feature
 * controller reports every feature as enabled, and viewState is a fixed sample built once.
 * VideoPlayerContract exposes one shared instance as STUB, so the player can be composed without a
 * working view model and still show sample content.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.R
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.BottomControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.MainControlType
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.PlaylistControls
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoFullscreenButtonState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

internal class StubViewModel : VideoPlayerContract.ViewModel {
    override fun setArgs(args: VideoPlayerArgs?) = Unit
    override fun onUIEvent(event: VideoPlayerUIEvent) = Unit
    override val featureController: IFeatureController = StubFeatureController()
    /**
     * Each field is a new MutableStateFlow created with the stub; nothing in this class writes to
     * them later, so the state stays as set here unless a caller assigns a flow's value.
     */
    override val viewState = VideoPlayerViewState(
        videoPlayer = MutableStateFlow(null),
        isPlaying = MutableStateFlow(false),
        isFullscreen = MutableStateFlow(false),
        isOverlayShown = MutableStateFlow(true),
        overlayWithControlsState = MutableStateFlow(
            OverlayWithControlsState(
                videoName = "Video name",
                mainControlType = MainControlType.PLAY,
                playlistControls = PlaylistControls(
                    isNextButtonActive = true,
                    isPrevButtonActive = true
                ),
                bottomControlsState = BottomControlsState(
                    formattedTimer = "1:43",
                    formattedLength = "/3:00",
                    hasCommentsButton = false,
                    bookmarkIconState = null,
                    speedPickerState = SpeedPickerState(
                        speedOptions = null
                    ),
                    videoFullscreenButtonState = VideoFullscreenButtonState(
                        iconRes = R.drawable.ic_lox,
                        isEnabled = true
                    )
                )
            )
        ),
        progressBarState = MutableStateFlow(
            VideoProgressBarState(
                videoDurationMillis = 180_000L,
                videoProgressMillis = 103_000L,
                videoBufferProgress = 123_000L,
            )
        ),
        hintType = MutableStateFlow(null),
        timestampState = MutableStateFlow(null),
        thumbnailState = MutableStateFlow(null),
        args = MutableStateFlow(null),
        events = emptyFlow(),
    )
}
