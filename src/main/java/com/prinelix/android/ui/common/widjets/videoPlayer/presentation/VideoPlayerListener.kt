/*
 * Reacts to Media3 player callbacks for a VideoPlayerViewModel and turns player events into
 * view-model state. Errors are logged and sent to Crashlytics, then lead to a re-preparation, a
 * limited DRM retry, or a message through showApiError. Timeline updates fill in a missing
 * duration, and playback states toggle the progress indicator or the overlay. Changes to whether
 * the player is playing acquire audio focus and start or stop the playback and overlay jobs. All
 * state lives in the view model and its viewModelFlows; the listener holds only the view model
 * reference.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.video.MediaCodecVideoDecoderException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import com.prinelix.android.utils.LogUtil
import java.net.UnknownHostException

internal class VideoPlayerListener(
    private val viewModel: VideoPlayerViewModel,
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        with(viewModel) {
            LogUtil.logThrowable(
                viewModel,
                "onPlayerError",
                "VIDEO_PLAYER_ERROR",
                error,
            )
            FirebaseCrashlytics.getInstance().recordException(error)
            // Only the direct cause is matched by type; the nested cause is checked only for the
            // network case below.
            val cause = error.cause
            // The first decoder failure is remembered and the video is prepared again
            if (cause is MediaCodecVideoDecoderException &&
                !sharedPreferences.getBoolean("DASH_HEVC_NOT_SUPPORTING_PREFS", false)
            ) {
                // The flag is stored in preferences before re-preparing, so a later decoder
                // failure, even in another session, skips this branch and reaches the generic
                // error message below instead of looping.
                sharedPreferences.edit().putBoolean("DASH_HEVC_NOT_SUPPORTING_PREFS", true)
                    .apply()
                prepareVideo(forceUpdate = false)
                return
            }
            when (cause) {
                is MediaCodec.CryptoException,
                is DrmSession.DrmSessionException,
                -> {
                    // Retry while no DRM preparation is running and the retry limit is not reached
                    if (prepareDrmJob?.isActive != true) {
                        // Pre-increment caps retries at four: loadCount goes 0→1 through 3→4 and
                        // retries each time, while the fifth failure makes it 5 and nothing
                        // happens. While a preparation job is active, failures neither retry nor
                        // count.
                        if (++viewModelFlows.loadCount < 5) {
                            prepareVideo(true)
                        }
                    }
                }

                else -> when {
                    // An UnknownHostException two levels deep is shown as a network error, and the
                    // current position is stored in playbackPosition.
                    cause?.cause is UnknownHostException -> {
                        showApiError(ApiError(ApiErrorType.NETWORK_ERROR))
                        viewModelFlows.playbackPosition = VideoPlayerEntity.getCurrentPosition(viewModelFlows)
                    }

                    // IllegalStateException causes are ignored: no message is shown and no retry
                    // is made.
                    cause is IllegalStateException -> Unit

                    else -> showApiError(
                        ApiError(
                            ApiErrorType.ERROR,
                            resourceUtils.getString(R.string.something_went_wrong),
                        ),
                    )
                }
            }
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        with(viewModel.viewModelFlows) {
            if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                // Duration is filled in only while it is still 0, from the player's duration. A
                // null or negative value, e.g. -1, leaves it at 0, so the next source update tries
                // again.
                if (videoDuration == 0L) {
                    videoDuration = videoPlayer.value?.duration?.takeIf { it >= 0 } ?: 0L
                    VideoPlayerEntity.updateControlsState(this)
                    VideoPlayerEntity.updateProgressBarState(this)
                }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        with(viewModel) {
            // Without args, no playback state changes the UI.
            if (viewModelFlows.args == null) return
            when (playbackState) {
                Player.STATE_IDLE -> Unit

                Player.STATE_READY -> hideProgress()

                Player.STATE_ENDED -> VideoPlayerEntity.showOverlay(viewModelFlows)

                // Buffering and any unrecognised state both show the progress indicator.
                Player.STATE_BUFFERING -> showProgress()

                else -> showProgress()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            with(viewModel) {
                with(audioFocusLazy.value) {
                    // Any earlier focus request is abandoned before a new one is built, so each
                    // start leaves at most one request outstanding.
                    focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
                    val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                .build(),
                        )
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChangeListener, Handler(Looper.getMainLooper()))
                        .build()
                    focusRequest = request
                    val result = audioManager.requestAudioFocus(request)
                    // The flag is written under focusLock and only set here, never cleared, when
                    // the result is AUDIOFOCUS_REQUEST_DELAYED.
                    synchronized(lock) {
                        // Focus will be granted later
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                            isFocusDelayed = true
                        }
                    }
                }

                // Each time playing begins, the overlay reset job is restarted and a new playback
                // job is launched with onPlayingStarted().
                startDismissOverlayTimer()
                with(viewModelFlows) {
                    VideoPlayerEntity.syncPlaybackState(this)
                    playbackJobHandlerLazy.value.launchPlayback { onPlayingStarted() }
                }
            }
        } else {
            with(viewModel) {
                with(playbackJobHandlerLazy.value) {
                    // When playing stops, both the playback job and the overlay-dismiss job are
                    // cancelled and their references cleared.
                    job?.cancel()
                    job = null
                }
                dismissOverlayJob?.cancel()
                dismissOverlayJob = null

                viewModelFlows.run {
                    if (VideoPlayerEntity.isEnded(this)) {
                        VideoPlayerEntity.showOverlay(this)
                    }

                    // isPlaying still holds the previous value here because it is overwritten only
                    // below. A true value means playback was running until now, so controls and
                    // playback state are resynced.
                    if (this.isPlaying.value) {
                        VideoPlayerEntity.refreshControlsState(this)
                        VideoPlayerEntity.syncPlaybackState(this)
                    }
                }
            }
        }
        // After either branch, isPlaying is updated and the controls are updated from it.
        // awaitVideoStart reads this value.
        viewModel.viewModelFlows.isPlaying.value = isPlaying
        VideoPlayerEntity.updateControlsState(viewModel.viewModelFlows)
    }
}
