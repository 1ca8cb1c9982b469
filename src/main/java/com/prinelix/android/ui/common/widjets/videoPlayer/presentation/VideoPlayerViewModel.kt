/*
 * Runs a media3 ExoPlayer for one lesson video and keeps all of its state in the shared
 * VideoPlayerFlows holder. setArgs receives the video description. When the video id changes, it
 * resets position, duration, cached media source and load count, then calls setupPlayer.
 * setupPlayer builds the player once, with buffer sizes taken from remote config, and then either
 * reuses a cached media source or calls prepareVideo. prepareVideo builds a DRM media source on
 * the IO dispatcher under a mutex and attaches it on the main thread. UI gestures arrive through
 * onUIEvent and outside requests through handleCommand; both mostly change flows and delegate to
 * VideoPlayerEntity. Collectors started in init keep the controls, fullscreen notifications and
 * the playback job in step with isPlaying, isOverlayShown and isFullscreen. releasePlayer cancels
 * jobs, gives up audio focus and records the play state and position before freeing the player.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.AudioFocusUtil
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.RotationUtil
import com.prinelix.android.arch.utils.ext.dto.toDisplayString
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigState
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.PlaybackJobHandler
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkHintClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.FullScreenClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.InlineSpaceHeightUpdated
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.MainControlClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlayerClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarStartTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarStopTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ProgressBarTracking
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindBackClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindForwardClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStart
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStop
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoLoadingError
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedIconClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedPopupDismissed
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerLoggerEntity
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailState
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.prinelix.android.R

/**
 * Hilt view model whose base class receives a VideoPlayerFlows built from the saved state, the
 * user flow converted to a StateFlow, and the feature controller; that flows object is later read
 * back through viewModelFlows.
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userInteractor: UserInteractor,
    override val featureController: IFeatureController,
    private val remoteConfigController: RemoteConfigController,
    internal val resourceUtils: ResourceUtils,
    internal val rotationUtil: RotationUtil,
    internal val sharedPreferences: SharedPreferences,
    private val drmSessionManager: UULADrmSessionManager,
    internal val lessonContentController: ILessonContentController,
    internal val layoutController: ILayoutController,
    private val networkConnectionController: INetworkConnectionController
) :
    CommonFlowViewModel<VideoPlayerViewState, VideoPlayerFlows, VideoPlayerArgs>(
        VideoPlayerFlows(
            savedStateHandle,
            userInteractor.observe<User>(userInteractor.cacheName),
            featureController
        )
    ), VideoPlayerContract.ViewModel {

    /**
     * Serializes prepareDrmVideo, so two preparations launched close together never build and
     * assign media sources at the same time; the later one waits for the earlier one to finish.
     */
    private val prepareLock = Mutex()
    /**
     * Holds the job most recently launched by prepareVideo; each new call overwrites the
     * reference.
     */
    internal var prepareDrmJob: Job? = null
    /**
     * Pending auto-hide of the overlay; it is cancelled when a tap hides the overlay, replaced by
     * startDismissOverlayTimer and cancelled in releasePlayer.
     */
    internal var dismissOverlayJob: Job? = null

    /**
     * Created only on first access; releasePlayer reads value unconditionally, so releasing also
     * creates the util if it was never used.
     */
    internal val audioFocusLazy = lazy { AudioFocusUtil(resourceUtils.context, flows.isPlaying) }

    /**
     * Lazily created handler that the isPlaying collector starts and stops, and whose job
     * releasePlayer cancels.
     */
    internal val playbackJobHandlerLazy = lazy { PlaybackJobHandler(viewModelScope) }

    /**
     * The speed menu is filled only when empty, so its items never appear twice. The items follow
     * the order of VideoSpeedRate.entries, which the VideoSpeedIconClicked branch relies on when
     * it updates items by index.
     */
    init {
        with(flows) {
            if (speedItems.isEmpty()) {
                VideoSpeedRate.entries.forEach { rate ->
                    // Selection is decided by comparing numeric speed values, so the current
                    // playback speed gets the check icon.
                    val isSelected = playbackSpeed.speed == rate.speed
                    speedItems.add(
                        UULAPopUpMenuItem(
                            endIconDrawableRes = if (isSelected) R.drawable.ic_done else null,
                            itemText = rate.toDisplayString(
                                resourceUtils
                            ),
                            contentDescription = rate.toDisplayString(resourceUtils),
                            isSelected = isSelected,
                            onClickAction = {
                                VideoPlayerEntity.setPlaybackSpeed(flows, rate, isTemporary = false)
                            }
                        )
                    )
                }
            }
            launchWithContext { observeUiState(flows, this@VideoPlayerViewModel) }
            launchWithContext { observeFullscreen(flows, this@VideoPlayerViewModel) }
            // At construction the args may still be null, so only the player-building part of
            // setupPlayer runs; loading a video waits for setArgs.
            setupPlayer()
        }
        // Any change in overlay visibility recomputes the controls state.
        observe(flows.isOverlayShown) {
            VideoPlayerEntity.updateControlsState(flows)
        }
        // On phones only, the host is told whether the controls overlay is present; a null
        // overlayWithControlsState means the controls are hidden.
        if (!UULAApp.isTablet()) {
            observe(flows.overlayWithControlsState) {
                globalCallback.get()
                    .onGlobalAction(
                        GlobalAction.FullscreenStateChanged(
                            isFullscreen = false,
                            isControlsVisible = it != null
                        )
                    )
            }
        }
        // Every fullscreen change is forwarded to the global callback so the host can adjust its
        // own layout.
        observe(flows.isFullscreen) {
            globalCallback.get()
                .onGlobalAction(GlobalAction.FullscreenStateChanged(isFullscreen = it))
        }
        // Play/pause changes the controls (for example the main button icon), so controls are
        // recomputed on each isPlaying emission.
        observe(flows.isPlaying) {
            VideoPlayerEntity.updateControlsState(flows)
        }
        // Only an explicit true starts the playback job; false and null both stop it.
        observe(flows.isPlaying) {
            if (it == true) {
                playbackJobHandlerLazy.value.launchPlayback {
                    VideoPlayerEntity.refreshControlsState(flows)
                    VideoPlayerEntity.updateProgressBarState(flows)
                }
            } else {
                playbackJobHandlerLazy.value.job?.cancel()
            }
        }
    }

    /**
     * Clears the scrub thumbnail together with the progress indicator, so no stale preview remains
     * after loading ends or fails.
     */
    override fun hideProgress() {
        super.hideProgress()
        flows.thumbnailState.value = null
    }

    /**
     * Accepts new arguments or, with null, tears the player down. The id comparison must run
     * before updateArgs, because afterwards getArgs already returns the new video. For a new
     * video, time values are converted to milliseconds: progressSeconds 12.5 becomes 12500 and
     * durationSeconds 90 becomes 90000. Clearing mediaSource forces setupPlayer to prepare a fresh
     * source, and the overlay starts visible when the video will not auto-play.
     */
    override fun setArgs(args: VideoPlayerArgs?) {
        with(flows) {
            if (args != null) {
                val currentArgs = flows.getArgs()
                val isVideoIdChanged = args.video.id != currentArgs?.video?.id
                flows.updateArgs(args)
                if (isVideoIdChanged) {
                    isPlayWhenReady = args.playWhenReady
                    playbackPosition = args.video.progressSeconds?.let { (it * 1000).toLong() } ?: 0L
                    videoDuration = args.video.duration?.let { it * 1000L } ?: 0L
                    mediaSource = null
                    loadCount = 0
                    isOverlayShown.value = !args.playWhenReady
                }
                // A speed change is applied to the running player right away, even when the video
                // itself stays the same.
                if (playbackSpeed != args.video.speed) {
                    playbackSpeed = args.video.speed
                    videoPlayer.value?.setPlaybackParameters(
                        PlaybackParameters(playbackSpeed.speed)
                    )
                }
                // An explicit overlay state overrides the default visibility, and any state other
                // than CONTROLS drops the controls overlay. Without one, visibility is recomputed
                // from the current flows.
                args.overlayState?.let { overlayState ->
                    isOverlayShown.value = overlayState.isShown
                    if (overlayState != VideoPlayerArgs.OverlayState.CONTROLS) {
                        overlayWithControlsState.value = null
                    }
                } ?: run {
                    VideoPlayerEntity.refreshControlsState(flows)
                }
                VideoPlayerEntity.updateControlsState(flows)

                // setupPlayer runs last so that it sees the freshly set isPlayWhenReady,
                // playbackSpeed and cleared mediaSource.
                if (isVideoIdChanged) {
                    setupPlayer()
                }
            } else {
                // Teardown happens only if arguments were set before, so repeated null calls are
                // no-ops. The stored args under getArgsKey are removed as well.
                if (flows.getArgs() != null) {
                    releasePlayer()
                    savedStateHandle?.set<VideoPlayerArgs?>(argsKey, null)
                    flows.argsState.value = null
                    isPlaying.value = false
                }
            }
        }
    }

    /**
     * All three observers are tied to the given lifecycle owner, so they stop when that owner is
     * destroyed.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Losing connectivity pauses playback; regaining it does not resume playback on its own.
        (networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState.observeWhen(lifecycleOwner) { isOnline ->
            if (!isOnline) {
                VideoPlayerEntity.pausePlayer(flows)
            }
        }
        // On tablets every change of the layout mode forces the overlay visible; on phones the
        // state is left untouched.
        (layoutController.currentState() as LayoutSharedFlow).insetHeightState
            .observeWhen(lifecycleOwner) {
                if (UULAApp.isTablet()) {
                    flows.isOverlayShown.value = true
                }
            }
        // The video is paused whenever the owner goes to the background; nothing resumes it on
        // onResume.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                VideoPlayerEntity.pausePlayer(flows)
            }
        })
    }

    /**
     * Routes each UI gesture either to local state changes in flows or to VideoPlayerEntity
     * helpers. Unknown events that are VideoPlayerEvent are re-emitted on flows.events, and
     * anything else is only logged.
     */
    override fun onUIEvent(event: VideoPlayerUIEvent) {
        when (event) {
            is PlayerClicked -> {
                // A tap toggles the overlay. Hiding it cancels the pending timer so it cannot fire
                // later, while showing it starts the auto-hide timer only when the video is
                // playing, so a paused video keeps its controls.
                if (flows.isOverlayShown.value) {
                    dismissOverlayJob?.cancel()
                    dismissOverlayJob = null
                    VideoPlayerEntity.hideControls(flows)
                } else {
                    VideoPlayerEntity.showOverlay(flows)
                    if (flows.isPlaying.value == true) {
                        startDismissOverlayTimer()
                    }
                }
            }

            is MainControlClicked -> {
                // When offline and the player position has reached the duration, a network-problem
                // dialog is shown and the method returns without touching playback.
                if (networkConnectionController.isOffline) {
                    val isVideoCompleted =
                        flows.videoPlayer.value?.let { player ->
                            player.duration <= player.currentPosition
                        } ?: false

                    if (isVideoCompleted) {
                        globalCallback.get().onGlobalAction(GlobalAction.AlertDialog(Dialog.NETWORK_CONNECTION_PROBLEM))
                        return
                    }
                }
                // A finished video is rewound to 0 before toggling. The log records the action the
                // tap performs, read before the toggle: "pause" when it was playing, "play"
                // otherwise.
                flows.videoPlayer.value?.let { player ->
                    if (VideoPlayerEntity.isEnded(flows)) {
                        player.seekTo(0L)
                    }
                    val video = flows.getArgs()?.video
                    val isPlaying = player.isPlaying
                    FirebaseAdapter.logEventWithParams(
                        UULAEvent.VIDEO_PLAYER_PLAY_CLICKED,
                        "videoId" to (video?.id ?: ""),
                        "courseId" to (video?.courseId ?: ""),
                        "isPlaying" to (if (isPlaying) "pause" else "play")
                    )
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                } ?: run {
                    LogUtil.logErrorMessage(flows, "togglePlaying: videoPlayer is null", "VideoPlayerEntity")
                }
            }

            is RewindForwardClicked -> seekForward()

            is RewindBackClicked -> {
                // Steps back 10 s and clamps at the start: at 25000 ms the new position is 15000;
                // at 7000 ms it is -3000, clamped to 0.
                with(flows) {
                    val position = VideoPlayerEntity.getCurrentPosition(flows) - 10000L
                    val newPosition = if (position >= 0L) position else 0L
                    VideoPlayerEntity.hideControls(flows)
                    VideoPlayerEntity.seekTo(flows, newPosition)
                    VideoPlayerEntity.updateProgressBarState(flows)
                }
            }

            is TemporaryAccelerationStart -> boostSpeed()

            is TemporaryAccelerationStop -> resetCachedPlaybackSpeed()

            is FullScreenClicked -> {
                // Flips fullscreen, then rewrites only the fullscreen button inside the controls
                // overlay. The compare-and-set loop retries if another writer changed the state in
                // between, and a null overlay stays null.
                with(flows) {
                    isFullscreen.value = !isFullscreen.value!!
                    while (true) {
                        val prevState = overlayWithControlsState.value
                        val newState = prevState?.let {
                            it.copy(
                                bottomControlsState = it.bottomControlsState.copy(
                                    videoFullscreenButtonState = VideoPlayerEntity.getFullscreenButtonState(flows),
                                )
                            )
                        }
                        if (overlayWithControlsState.compareAndSet(prevState, newState)) break
                    }
                }
            }

            is BookmarkHintClicked, is CommentClicked -> {
                // Both events notify the lesson content controller, pause the video and leave
                // fullscreen before they are forwarded on flows.events, so the content they open
                // is not covered by a playing fullscreen video.
                with(flows) {
                    val playerEvent = event as? VideoPlayerEvent
                    when (playerEvent) {
                        is BookmarkHintClicked -> lessonContentController.postponeFirstStreakEventNotificationUntilBookmarkNoteAdded()
                        is CommentClicked -> lessonContentController.postponeFirstStreakEventNotificationUntilQuestionAsked()
                        else -> null
                    }
                    VideoPlayerEntity.pausePlayer(flows)
                    isFullscreen.value = false
                    playerEvent?.let { events.tryEmit(it) }
                }
            }

            is VideoSpeedIconClicked -> {
                // The check marks are refreshed by index from the current speed each time the
                // picker opens. Because of this, speedItems must stay in VideoSpeedRate.entries
                // order and size; nothing happens if the picker is already shown.
                with(flows) {
                    if (!VideoPlayerEntity.isSpeedPickerShown(flows)) {
                        VideoSpeedRate.entries.forEachIndexed { index, rate ->
                            val isSelected = playbackSpeed == rate
                            speedItems[index] = speedItems[index].copy(
                                endIconDrawableRes = if (isSelected) R.drawable.ic_done else null,
                                isSelected = isSelected
                            )
                        }
                        VideoPlayerEntity.updateBottomControlsState(flows) {
                            it.copy(speedPickerState = SpeedPickerState(speedItems.toImmutableList()))
                        }
                    }
                }
            }

            is VideoSpeedPopupDismissed -> {
                // Closes the speed picker with the same compare-and-set retry used for fullscreen,
                // leaving the rest of the bottom controls unchanged.
                while (true) {
                    val prevState = flows.overlayWithControlsState.value
                    val newState = prevState?.let {
                        it.copy(
                            bottomControlsState = it.bottomControlsState.copy(
                                speedPickerState = SpeedPickerState(null)
                            )
                        )
                    }
                    if (flows.overlayWithControlsState.compareAndSet(prevState, newState)) break
                }
            }

            is InlineSpaceHeightUpdated -> updateContentHeight(event.height)

            is ProgressBarStartTracking -> {
                // While the user drags the progress bar, the overlay is hidden and the double-tap
                // hint is shown in its place.
                with(flows) {
                    hintType.value = VideoPlayerHintType.HINT_DOUBLE_TAP
                    isOverlayShown.value = false
                }
            }

            is ProgressBarTracking -> {
                // The progress arrives in seconds and is shown in milliseconds: 42 becomes a
                // timestamp of 42000 against videoDuration. A preview thumbnail is produced only
                // when the video has sprite sheet info.
                with(flows) {
                    val progress = event.progress
                    timestampState.value = TimestampState(progress * 1000L, videoDuration)
                    getArgs()
                        ?.video
                        ?.thumbnailState
                        ?.let { spriteSheetInfo ->
                            thumbnailState.value = VideoThumbnailState(spriteSheetInfo, progress)
                        }
                }
            }

            is ProgressBarStopTracking -> {
                // Seeks to the released position (newProgress 42 seeks to 42000 ms), clears the
                // scrub UI, and then refreshes an existing controls overlay or shows a new one.
                with(flows) {
                    VideoPlayerEntity.seekTo(flows, event.newProgress * 1000L)
                    timestampState.value = null
                    hintType.value = null
                    if (overlayWithControlsState.value != null) {
                        VideoPlayerEntity.refreshControlsState(flows)
                    } else {
                        VideoPlayerEntity.showOverlay(flows)
                    }
                    VideoPlayerEntity.updateControlsState(flows)
                }
            }

            is VideoPlayerEvent -> {
                flows.events.tryEmit(event)
            }

            else -> LogUtil.logErrorMessage(this, "Event is not handled: $event", title)
        }
    }

    /**
     * Builds the player only if none exists, then (when args are present) restarts it from
     * position 0 with the stored play-when-ready flag and speed, and loads media.
     */
    fun setupPlayer() {
        with(flows) {
            if (videoPlayer.value == null) {
                lessonContentController.onVideoPlayerStateChanged(playerUIState)

                val context = resourceUtils.context
                val remoteConfigState: RemoteConfigState = remoteConfigController.state
                // Values under 1000 are treated as seconds
                var minBufferDuration = remoteConfigState.remoteConfig.getLong("player_min_buffer_duration")
                // Zero means the key is absent or unset, so 15000 is used.
                if (minBufferDuration == 0L) {
                    minBufferDuration = 15000L
                }
                // Example: a config value of 20 is read as seconds and gives 20000 ms, 25000 stays
                // 25000 ms, and any result below 1000 is raised to 1000.
                val minBufferMs =
                    (if (minBufferDuration < 1000L) minBufferDuration * 1000 else minBufferDuration)
                        .toInt()
                        .coerceAtLeast(1000)
                var maxBufferDuration = remoteConfigState.remoteConfig.getLong("player_max_buffer_duration")
                // Same rule as the minimum buffer, with 30000 as the default.
                if (maxBufferDuration == 0L) {
                    maxBufferDuration = 30000L
                }
                val maxBufferMs =
                    (if (maxBufferDuration < 1000L) maxBufferDuration * 1000 else maxBufferDuration)
                        .toInt()
                        .coerceAtLeast(1000)

                val builder = ExoPlayer.Builder(context)
                val renderersFactory = DefaultRenderersFactory(context)
                renderersFactory.setEnableDecoderFallback(true)
                builder.setRenderersFactory(renderersFactory)
                // The minimum buffer also sizes the back buffer. Playback starts once 1000 ms are
                // buffered, and resumes after a rebuffer once 2000 ms are buffered.
                builder.setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBackBuffer(minBufferMs, false)
                        .setBufferDurationsMs(
                            minBufferMs,
                            maxBufferMs,
                            1000,
                            2000,
                        )
                        .build()
                )
                builder.setHandleAudioBecomingNoisy(true)
                builder.setBandwidthMeter(
                    DefaultBandwidthMeter.Builder(context).build()
                )
                builder.setTrackSelector(
                    DefaultTrackSelector(context)
                )
                val player = builder.build()

                // Mirrors the player's state into flows (isPlaying drives the controls and
                // playback-job collectors set up in init) and handles its errors.
                player.addListener(VideoPlayerListener(this@VideoPlayerViewModel))
                videoPlayer.value = player
                // The orientation listener is enabled only when a new player is built, matching
                // the disable in releasePlayer.
                rotationUtil.orientationEventListener.enable()
            }
            // Stopping and re-preparing resets the player before the new source arrives. The
            // position is always reset to 0 here, regardless of playbackPosition.
            if (getArgs() != null) {
                videoPlayer.value?.let { player ->
                    player.stop()
                    player.prepare()
                    player.seekTo(0, 0L)
                    player.playWhenReady = isPlayWhenReady
                    player.setPlaybackParameters(
                        PlaybackParameters(playbackSpeed.speed)
                    )
                }
                val licenseStorageKey = getArgs()?.video?.licenseStorageKey
                // Videos with a license storage key are always prepared anew, and others only when
                // no media source is cached; a cached source is attached directly without a
                // network round trip.
                if (!licenseStorageKey.isNullOrEmpty() || mediaSource == null) {
                    prepareVideo(forceUpdate = false)
                    val errorSettings = getArgs()?.errorSettings
                    if (errorSettings != null && errorSettings.loadingTimeout > 0L) {
                        launchWithContext { awaitVideoStartWithTimeout(errorSettings) }
                    }
                } else {
                    mediaSource?.also {
                        VideoPlayerEntity.prepareMediaSource(flows, it)
                    }
                }
            }
        }
    }

    /**
     * Handles requests from outside the player UI. Any fullscreen command only ever leaves
     * fullscreen. A rewind seeks to the given timestamp and then refreshes the controls.
     */
    fun handleCommand(command: VideoPlayerCommand) {
        with(flows) {
            when (command) {
                is VideoPlayerCommand.SetPlayingState -> if (command.isPlaying) {
                    videoPlayer.value?.play()
                } else {
                    VideoPlayerEntity.pausePlayer(flows)
                }

                is VideoPlayerCommand.SetFullscreenState -> {
                    flows.isFullscreen.value = false
                }

                is VideoPlayerCommand.Rewind -> {
                    VideoPlayerEntity.seekTo(flows, command.timestamp)
                    VideoPlayerEntity.updateControlsState(flows)
                    VideoPlayerEntity.updateProgressBarState(flows)
                }
            }
        }
    }

    /**
     * Does nothing without args. Otherwise preparation runs on the IO dispatcher, and its failures
     * go to exceptionHandler.
     */
    fun prepareVideo(forceUpdate: Boolean) {
        flows.getArgs()?.video?.let { video ->
            prepareDrmJob?.cancel()
            prepareDrmJob = launchWithContext(
                context = exceptionHandler + Dispatchers.IO,
            ) {
                prepareDrmVideo(video, forceUpdate)
            }
        }
    }

    /**
     * The order matters: jobs are cancelled first so they stop touching the player, and the play
     * state and position are recorded before release, since the released player can no longer
     * report them.
     */
    fun releasePlayer() {
        dismissOverlayJob?.cancel()
        dismissOverlayJob = null

        playbackJobHandlerLazy.value.also { handler ->
            handler.job?.cancel()
            handler.job = null
        }
        audioFocusLazy.value.also { audioFocus ->
            audioFocus.focusRequest?.let { request ->
                audioFocus.audioManager.abandonAudioFocusRequest(request)
            }
        }

        with(flows) {
            // Remembers whether the video was playing, so a later setupPlayer starts it in the
            // same state.
            isPlayWhenReady = isPlaying.value == true
            isPlaying.value = false
            videoPlayer.value?.let { player ->
                playbackPosition = VideoPlayerEntity.getCurrentPosition(flows)
                player.release()
                videoPlayer.value = null
            }
        }
        rotationUtil.orientationEventListener.disable()
        lessonContentController.onVideoPlayerStateChanged(null)
    }

    /**
     * Cancelling first guarantees at most one pending auto-hide.
     */
    fun startDismissOverlayTimer() {
        dismissOverlayJob?.cancel()
        dismissOverlayJob = null
        dismissOverlayJob = launchWithContext { dismissOverlayAfterDelay() }
    }

    /**
     * Stores the layout mode (1 normal, 0 landscape fullscreen, -1 free fullscreen) as the layout's
     * inset height state, keeping its visibility and size.
     */
    fun setLayoutMode(layoutState: Int) {
        val layout = layoutController.currentState() as LayoutSharedFlow
        layoutController.updateLayout(layout.isVisibleState.value, layoutState, layout.callback())
    }

    /**
     * On phones, the layout mode is reset unless the lesson content is expanded, and the host is
     * told fullscreen has ended. The rotation callbacks are cleared so the util stops holding
     * references into this view model.
     */
    override fun onCleared() {
        if (!UULAApp.isTablet()) {
            if (!lessonContentController.currentState().isContentOpened()) {
                setLayoutMode(1)
            }
            globalCallback.get()
                .onGlobalAction(GlobalAction.FullscreenStateChanged(false))
        }
        if (flows.videoPlayer.value != null) {
            releasePlayer()
        }
        super.onCleared()
        rotationUtil.onUnlock = null
    }

    /**
     * The default error UI is shown unless the error settings turn it off. A VideoLoadingError
     * event is emitted for any non-null error in either case, so listeners always learn about it.
     */
    override fun showApiError(throwable: ApiError?) {
        val errorSettings = flows.getArgs()?.errorSettings
        if (errorSettings == null || errorSettings.showErrors) {
            super.showApiError(throwable)
        }
        throwable?.let {
            flows.events.tryEmit(VideoLoadingError(it))
        }
    }

    /**
     * Builds the media source while holding prepareLock, caches it in flows, resets the load count
     * and attaches it on the main thread, as the player expects. On failure the error is logged
     * and the progress is hidden; the exception does not propagate.
     */
    internal suspend fun prepareDrmVideo(video: VideoPlayerArgs.Video, forceUpdate: Boolean) {
        if (video.url.isEmpty()) return
        showProgress()
        prepareLock.withLock {
            try {
                val mediaSource = MediaSourceEntity.createMediaSource(
                    drmSessionManager,
                    resourceUtils,
                    Uri.parse(video.url),
                    video.licenseStorageKey,
                    forceUpdate
                )
                flows.mediaSource = mediaSource
                flows.loadCount = 0
                VideoPlayerLoggerEntity.logDrmPrepareSuccess(video)
                withContext(Dispatchers.Main) {
                    VideoPlayerEntity.prepareMediaSource(flows, mediaSource)
                }
            } catch (e: Exception) {
                // A newer prepareVideo cancelled this one: it is not a failure, and the newer one keeps the progress.
                if (e is CancellationException) throw e
                VideoPlayerLoggerEntity.logDrmPrepareFailure(video, e, title)
                hideProgress()
            }
        }
    }
}
