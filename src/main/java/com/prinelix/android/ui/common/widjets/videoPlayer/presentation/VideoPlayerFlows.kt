/*
 * Collects the flows behind a video player screen and bundles them into one VideoPlayerViewState
 * that getViewState hands out. The player side writes the mutable flows: error, buffering,
 * fullscreen, progress, controls, subtitles, quality, lock, seek, loading and enabled controls.
 * The read-only flows are mapped from the VideoPlayerArgs flow, which is obtained under the args
 * class's simple name. getArgsKey returns that same name. Fullscreen is read directly and also
 * hides the shape.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.source.BaseMediaSource
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.videoSpeedRateSavedState
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class VideoPlayerFlows(
    savedStateHandle: SavedStateHandle,
    internal val userFlow: StateFlow<*>,
    private val featureController: IFeatureController,
    ) : CommonViewModelFlows<VideoPlayerViewState, VideoPlayerArgs>(savedStateHandle) {

    /**
     * Same name that argsFlow is read under and that getArgsKey returns, so both refer to one args
     * entry.
     */
    private val argsKey = VideoPlayerArgs::class.simpleNameOf()
    val argsFlow = savedStateHandle.b(VideoPlayerArgs::class.simpleNameOf())
    internal var playbackPosition by createSavedState(0L)
    /**
     * Read and written through the saved state handle; SPEED_NORMAL applies when nothing is stored
     * yet.
     */
    var playbackSpeed by savedStateHandle.videoSpeedRateSavedState(
        defaultValue = VideoSpeedRate.SPEED_NORMAL
    )

    val errorState = MutableStateFlow<Error?>(null)
    internal var playWhenReady by createSavedState(false)
    val isBuffering = MutableStateFlow(false)
    val isFullscreen = MutableStateFlow(false)
    val progressState = MutableStateFlow<ProgressState?>(null)
    val isControlsVisible = MutableStateFlow(false)
    val subtitleState = MutableStateFlow<SubtitleState?>(null)
    val qualityState = MutableStateFlow<QualityState?>(null)
    val lockState = MutableStateFlow<LockState?>(null)
    val singleEvents = SingleEventFlow<VideoPlayerEvent>()
    val seekEvents = MutableStateFlow<SeekEvent?>(null)
    /**
     * Every args-derived flow emits null while args is null, so the view state has a value before
     * args are set.
     */
    val bookmarkFlow = argsFlow.map { args ->
        args?.bookmarkNotePopUpState
    }
    val isLoading = MutableStateFlow(false)
    val controlsEnabled = MutableStateFlow(true)

    internal var cachedPlaybackSpeed: VideoSpeedRate? = null
    internal var loadCount = 0
    private var lastKnownPosition = 0L
    private var isInitialized = false

    var positionJob: Job? = null

    internal var mediaSource: BaseMediaSource? = null
    internal var uiState: VideoPlayerUIState? = null

    val fullscreenCommentButtonFlow = argsFlow.map { args ->
        args?.fullscreenCommentButtonState
    }
    val referenceFlow = argsFlow.map { it?.videoReferenceItem }
    val cancelButtonFlow = argsFlow.map {
        // A missing args value means no cancel button.
        it?.hasCancelButton ?: false
    }

    val shapeFlow = argsFlow.map { it?.shape }
    /**
     * Falls back to VideoPlayerArgs.defaultColors when either args or its backgroundColor is null.
     */
    private val colors = argsFlow.map { it?.backgroundColor ?: VideoPlayerArgs.defaultColors }
    // The shape is dropped while the player is in fullscreen.
    private val hiddenShapeFlow = shapeFlow.combine(isFullscreen) { shape, hideShape ->
        shape.takeIf { !hideShape }
    }
    /**
     * Built once from the flow objects themselves, so later writes to the MutableStateFlows reach
     * the view without rebuilding it.
     */
    private val viewState = VideoPlayerViewState(
        error = errorState,
        isFullscreen = isFullscreen,
        isBuffering = isBuffering,
        progressState = progressState,
        isControlsVisible = isControlsVisible,
        subtitleState = subtitleState,
        qualityState = qualityState,
        lockState = lockState,
        reference = referenceFlow,
        commentButtonState = fullscreenCommentButtonFlow,
        cancelButtonVisible = cancelButtonFlow,
        bookmarkState = bookmarkFlow,
        singleEvent = singleEvents,
        seekEvents = seekEvents,
        shape = hiddenShapeFlow,
        backgroundColor = colors,
        isLoading = isLoading,
        controlsEnabled = controlsEnabled
    )

    val pendingActions = mutableListOf<() -> Unit>()

    /**
     * Returns the key computed once at construction.
     */
    override fun getArgsKey(): String {
        return argsKey
    }

    /**
     * Hands back the same instance on every call.
     */
    override fun getViewState(): CommonViewState {
        return viewState
    }
}
