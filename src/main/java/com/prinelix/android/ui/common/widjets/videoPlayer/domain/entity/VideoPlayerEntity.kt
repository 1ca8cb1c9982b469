/*
 * Stateless helpers that drive a video player widget through the shared VideoPlayerFlows holder.
 * Each function reads the player
 * position and args, mutates these flows, and sometimes emits single events such as progress or
 * speed changes. updateControlsState builds the overlay from scratch, while refreshControlsState
 * and updateBottomControlsState patch an existing one, so the build must run before the patches
 * have anything to change.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.source.BaseMediaSource
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs.OverlayState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoProgressChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedChanged
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.BottomControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.MainControlType
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoFullscreenButtonState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerFlows
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoPlayerHintType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object VideoPlayerEntity {

    /**
     * Returns the player position in milliseconds, clamped so that a missing player and a negative
     * position both yield 0; for example, -5 hits the early return inside also and becomes 0.
     */
    fun getCurrentPosition(flows: VideoPlayerFlows): Long =
        flows.videoPlayer.value?.currentPosition
            ?.also { if (it < 0L) return 0L } ?: 0L

    fun publishProgress(flows: VideoPlayerFlows) {
        // Emits nothing when no player is set; otherwise the event carries the raw player position
        // and duration, not the clamped value from getCurrentPosition.
        flows.videoPlayer.value?.let { player ->
            flows.events.tryEmit(
                VideoProgressChanged(
                    progress = player.currentPosition,
                    total = player.duration,
                ),
            )
        }
    }

    fun getFullscreenButtonState(flows: VideoPlayerFlows): VideoFullscreenButtonState {
        // The icon follows the current fullscreen flag, but the button is visible only when the
        // args allow leaving fullscreen, and null args hide it.
        return VideoFullscreenButtonState(
            iconRes = if (flows.isFullscreen.value) com.prinelix.android.R.drawable.ic_fullscreen_exit else com.prinelix.android.R.drawable.ic_fullscreen,
            isEnabled = flows.getArgs()?.canCancelFullscreen == true,
        )
    }

    fun hideControls(flows: VideoPlayerFlows) {
        // don't hide controls if overlay is shown
        if (flows.getArgs()?.overlayState?.isShown == true) {
            return
        }
        flows.isOverlayShown.value = false
    }

    fun isEnded(flows: VideoPlayerFlows): Boolean {
        // A positive duration is required, so a zero or unset duration never counts as ended; for
        // example, duration 60000 with position 60000 is ended, while duration 0 with position 0
        // is not.
        val totalDurationMillis = flows.videoDuration
        val currentPositionMillis = getCurrentPosition(flows)
        return currentPositionMillis >= totalDurationMillis && totalDurationMillis > 0
    }

    fun isSpeedPickerShown(flows: VideoPlayerFlows): Boolean {
        // The picker counts as open whenever a speeds list is set, even an empty one; a null
        // overlay counts as closed.
        return flows.overlayWithControlsState.value?.bottomControlsState?.speedPickerState?.speedOptions != null
    }

    fun pausePlayer(flows: VideoPlayerFlows) {
        flows.videoPlayer.value?.pause()
    }

    /**
     * Shows the tap-and-hold hint for two seconds. Any earlier hint timer is cancelled first so
     * only one job clears it, and the hint is cleared only if it is still the tap-and-hold one, so
     * a hint set in the meantime stays.
     */
    fun notifyTemporarySpeedPossible(flows: VideoPlayerFlows) {
        flows.hintType.value = VideoPlayerHintType.HINT_TAP_AND_HOLD
        flows.positionJob?.cancel()
        flows.positionJob = GlobalScope.launch {
            delay(2000)
            if (flows.hintType.value == VideoPlayerHintType.HINT_TAP_AND_HOLD) {
                flows.hintType.value = null
            }
            flows.positionJob = null
        }
    }

    fun setPlaybackSpeed(flows: VideoPlayerFlows, newSpeed: VideoSpeedRate, isTemporary: Boolean) {
        // Captured before the assignment below so the later speed-up check compares against the
        // previous speed.
        val currentSpeed = flows.playbackSpeed
        // The player is only touched when the speed actually changes.
        if (newSpeed != flows.playbackSpeed) {
            flows.playbackSpeed = newSpeed
            flows.videoPlayer.value?.setPlaybackParameters(PlaybackParameters(newSpeed.speed))
        }
        // The picker closes on every call, even when the speed is unchanged; a null overlay stays
        // null.
        flows.overlayWithControlsState.update { value ->
            value?.run {
                val updatedSpeedPickerState = SpeedPickerState(
                    speedOptions = null, // Close SpeedPicker
                )
                val updatedBottomControlsState = bottomControlsState.copy(
                    speedPickerState = updatedSpeedPickerState,
                )
                copy(
                    bottomControlsState = updatedBottomControlsState,
                )
            }
        }
        // Temporary changes stop here with no event and no hiding. For example, a permanent change
        // from 1.0 to 1.5 emits the event, tries to hide the controls and shows the hint, while
        // 1.5 to 1.0 only emits the event.
        if (!isTemporary) {
            // Emit speed change event
            flows.events.tryEmit(VideoSpeedChanged(newSpeed))
            // Hide controls and hint at tap-and-hold speed-up if speed is increased
            if (currentSpeed.speed < newSpeed.speed) {
                hideControls(flows)
                notifyTemporarySpeedPossible(flows)
            }
        }
    }

    fun refreshControlsState(flows: VideoPlayerFlows) {

        // Patches only the timer text and the bar's position and buffer, without rebuilding either
        // state; nulls stay null, so hidden controls are not brought back. For example, 65400 ms
        // is passed to formatDuration as 65 whole seconds.
        flows.overlayWithControlsState.update { value ->
            value?.copy(
                bottomControlsState = value.bottomControlsState.copy(formattedTimer = VideoEntity.formatDuration(getCurrentPosition(flows).div(1000).toInt())),
            )
        }

        flows.progressBarState.update { value ->
            value?.copy(
                videoProgressMillis = getCurrentPosition(flows),
                videoBufferProgress = flows.videoPlayer.value?.bufferedPosition ?: 0L,
            )
        }
    }

    fun updateBottomControlsState(
        flows: VideoPlayerFlows,
        update: (BottomControlsState) -> BottomControlsState,
    ) {
        // Applies the caller's transform, such as a BottomControlsUpdater, only when an overlay
        // state exists.
        flows.overlayWithControlsState.update { it?.copy(bottomControlsState = update(it.bottomControlsState)) }
    }

    fun seekTo(flows: VideoPlayerFlows, position: Long) {
        flows.isRewinding = true
        flows.videoPlayer.value?.seekTo(position)
        // The progress event is published right after the seek call, so it carries whatever
        // position the player reports at that moment.
        publishProgress(flows)
        flows.isRewinding = false
    }

    fun prepareMediaSource(flows: VideoPlayerFlows, mediaSource: BaseMediaSource){
        // The media starts at the stored playbackPosition. Without a player nothing is loaded, but
        // both UI states are still rebuilt.
        flows.videoPlayer.value?.let { player ->
            player.setMediaSource(mediaSource, flows.playbackPosition)
            player.prepare()
        }
        updateControlsState(flows)
        updateProgressBarState(flows)
    }

    /** Tells the host whether the video is playing and whether a seek is in progress. */
    fun syncPlaybackState(flows: VideoPlayerFlows) {
        flows.events.tryEmit(PlaybackStateChanged(flows.isPlaying.value, flows.isRewinding))
    }

    fun showOverlay(flows: VideoPlayerFlows) {
        // don't show overlay if overlay is hidden
        if (flows.getArgs()?.overlayState == OverlayState.HIDDEN) {
            return
        }
        flows.isOverlayShown.value = true
    }

    fun updateControlsState(flows: VideoPlayerFlows) {
        // The overlay shows only when controls are visible and the args are not in OVERLAY mode.
        // Otherwise subtitleState becomes null, which hides the overlay and turns later patches
        // into no-ops.
        val isOverlayVisible = flows.isOverlayShown.value && flows.getArgs()?.overlayState != OverlayState.OVERLAY

        flows.overlayWithControlsState.value =
            if (!isOverlayVisible) {
                null
            } else {
                // Rebuilt fresh each time, so the speed picker always starts closed. The comment
                // button appears only when the args ask for it and the user is not a teacher. For
                // example, a duration of 125000 ms is formatted from 125 seconds and prefixed with
                // a slash.
                OverlayWithControlsState(
                    videoName = flows.getArgs()?.video?.name,
                    mainControlType = when {
                        // Checked in order, so playing wins over ended, and a player playing at
                        // the end shows PAUSE rather than REPEAT.
                        flows.isPlaying.value -> MainControlType.PAUSE
                        isEnded(flows) -> MainControlType.REPEAT
                        else -> MainControlType.PLAY
                    },
                    playlistControls = flows.getArgs()?.playlistControlsState,
                    bottomControlsState = BottomControlsState(
                        formattedTimer = VideoEntity.formatDuration(
                            getCurrentPosition(flows)
                                .div(1000)
                                .toInt(),
                        ),
                        formattedLength = "/${
                            VideoEntity.formatDuration(
                                flows.videoDuration
                                    .div(1000)
                                    .toInt(),
                            )
                        }",
                        hasCommentsButton = flows.getArgs()?.hasCommentsButton == true && flows.userFlow.value?.isTeacher() != true,
                        bookmarkIconState = flows.getArgs()?.bookmarkIconState,
                        speedPickerState = SpeedPickerState(speedOptions = null),
                        videoFullscreenButtonState = getFullscreenButtonState(flows),
                        hasSkipButton = flows.getArgs()?.hasSkipButton == true,
                        hasSpeedPicker = flows.getArgs()?.hasSpeedPicker != false,
                    ),
                )
            }
    }

    fun updateProgressBarState(flows: VideoPlayerFlows) {
        // Leaves the bar state untouched when no player exists.
        if (flows.videoPlayer.value == null) return

        val isRewindable = (flows.getArgs()?.canRewind == true)

        // The bar is removed only when all four conditions hold: rewindable, fullscreen, controls
        // hidden and no double-tap hint. Every other case keeps it.
        val lockState: VideoProgressBarState? =
            if (flows.overlayWithControlsState.value == null
                && flows.isFullscreen.value
                && flows.hintType.value != VideoPlayerHintType.HINT_DOUBLE_TAP
                && isRewindable
            ) {
                null
            } else {
                val currentPositionMillis = getCurrentPosition(flows)
                val totalDurationMillis = flows.videoDuration
                val totalBufferedMillis = flows.videoPlayer.value?.bufferedPosition ?: 0L

                // The position indicator shows only for rewindable video while the controls or the
                // double-tap hint are up; non-rewindable video also gets the secondary colour.
                VideoProgressBarState(
                    videoDurationMillis = totalDurationMillis,
                    videoProgressMillis = currentPositionMillis,
                    videoBufferProgress = totalBufferedMillis,
                    isIndicatorVisible = (isRewindable && (flows.overlayWithControlsState.value != null || flows.hintType.value == VideoPlayerHintType.HINT_DOUBLE_TAP)),
                    progressColor = when (isRewindable) {
                        true -> Colors.VectorBrandPrimary
                        else -> Colors.BackgroundSpecial03
                    },
                )
            }
        flows.progressBarState.value = lockState
    }
}
