/*
 * Supplies a view model that does nothing: setArgs and onUIEvent ignore their input, the feature
 * controller reports every feature as enabled, and viewState is a fixed sample built once.
 * VideoPlayerContract exposes one shared instance as STUB, so the player can be composed without a
 * working view model and still show sample content.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.R
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PrevClicked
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

internal class StubViewModel : VideoPlayerContract.ViewModel {
    override fun setArgs(videoArgs: VideoPlayerArgs) = Unit
    override fun onUIEvent(event: VideoPlayerUIEvent) = Unit
    override val featureController: IFeatureController = StubFeatureController()
    /**
     * Each field is a new MutableStateFlow created with the stub; nothing in this class writes to
     * them later, so the state stays as set here unless a caller assigns a flow's value.
     */
    override val viewState = VideoPlayerViewState(
        totalDuration = MutableStateFlow(null),
        resetControlsJob = MutableStateFlow(false),
        visibilityJob = MutableStateFlow(false),
        gestureIconState = MutableStateFlow(null),
        controlsVisible = MutableStateFlow(true),
        overlayState = MutableStateFlow(
            OverlayWithControlsState(
                title = "Video name",
                mainControlType = MainControlType.PLAY,
                playlistControls = PlaylistControls(
                    prevVisibility = true,
                    nextVisibility = true
                ),
                bottomControls = BottomControlsState(
                    timePassed = "1:43/",
                    totalTime = "3:00",
                    lowQuality = false,
                    lowQualityText = null,
                    speedPickerState = SpeedPickerState(
                        speedOptions = null
                    ),
                    fullScreenButton = VideoFullscreenButtonState(
                        icon = R.drawable.ic_lox,
                        isAvailable = true
                    )
                )
            )
        ),
        playlistScrollJob = MutableStateFlow(null),
        timelineState = MutableStateFlow(null),
        loadingState = MutableStateFlow(null),
        hintsVisible = MutableStateFlow(true),
        hintState = MutableStateFlow(null),
        prevClicked = MutableStateFlow(PrevClicked),
        errorState = MutableStateFlow(null),
        exoplayerState = MutableStateFlow(null),
        backgroundColorState = MutableStateFlow(VideoPlayerArgs.defaultBackgroundColor),
        currentTime = MutableStateFlow(
            VideoProgressBarState(
                totalDuration = 180L,
                timestampBuffer = 103L,
                timestampCurrent = 123L,
            )
        ),
        thumbnailProgress = MutableStateFlow(false),
        scrobbleHintIsVisible = MutableStateFlow(true),
    )
}
