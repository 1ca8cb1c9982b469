/*
 * Top-level helpers that change a shared VideoPlayerViewState. They switch between windowed and
 * full-screen layouts with matching toggle icons, track playback with a half-second ticker, and
 * toggle play after snapping the position into the clip. Layout changes and play toggles go to
 * analytics, and the new play flag is saved.
 */
package app.menu

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Player
import app.rx.RxFunctions
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.events.VideoPlayerViewState
import com.prinelix.android.R
import quiz2.PlayerLayout
import java.util.concurrent.TimeUnit

/**
 * This counter is process-wide, shared by all PlayerEventListener instances, and counts qualifying
 * crypto errors.
 */
var cryptoRetryCount = 0

fun exitFullScreen(state: VideoPlayerViewState): VideoPlayerViewState {
    // A null screen mode returns the state untouched, and windowed layouts fall into the empty
    // branch.
    when (state.screenMode.value ?: return state) {
        PlayerLayout.EXPLANATION_FULL_SCREEN -> setPlayerMode(
            state,
            PlayerLayout.EXPLANATION
        )
        PlayerLayout.FULL_SCREEN -> setPlayerMode(state, PlayerLayout.COMMON)
        else -> {
        }
    }

    return state
}

fun setPlayingState(state: VideoPlayerViewState, isPlaying: Boolean): VideoPlayerViewState {
    state.retryCount = if (isPlaying) {
        R.drawable.ic_pause
    } else {
        R.drawable.ic_mini_player_play
    }

    // The value is written only when it changes, so isPlayingLive observers don't get a repeat of
    // the same value.
    if (state.isPlayingLive.value != isPlaying) {
        state.isPlayingLive.value = isPlaying
    }

    if (isPlaying) {
        // Ticks every 500 ms on the main thread while playback runs.
        state.restartTimer =
            Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PlaybackProgressObserver(state, isPlaying),
                    RxFunctions.ERROR_CONSUMER,
                    RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                )
    } else {
        state.restartTimer?.dispose()
    }

    return state
}

fun savePlayState(state: VideoPlayerViewState, savedState: SavedStateHandle) {
    with(state.exoPlayer.value ?: return) {
        // Back to the clip start once playback has ended (4) or passed the clip end.
        if (playbackState == Player.STATE_ENDED ||
            currentPosition >= (state.videoContent?.endSecond?.let { (it * 1000).toLong() } ?: Long.MAX_VALUE)
        ) {
            // Clip bounds are in seconds and positions in milliseconds, so an endSecond of 90
            // gives 90000 ms. Without an endSecond only the ended state resets, and a null
            // startSecond seeks to 0.
            seekTo(((state.videoContent?.startSecond ?: 0) * 1000).toLong())
        }

        // For example, an offset of 12 moves any position below 12000 ms up to 12000.
        if (currentPosition < state.startOffsetSeconds * 1000) {
            seekTo((state.startOffsetSeconds * 1000).toLong())
        }

        // isPlaying is read before the toggle below, so "pause" is logged when a playing player is
        // about to pause.
        logPlayerEvent(
            UULAEvent.VIDEO_PLAYER_PLAY_CLICKED,
            "videoId" to state.videoContent?.id.orEmpty(),
            "courseId" to state.videoContent?.courseId.orEmpty(),
            "isPlaying" to if (isPlaying) "pause" else "play"
        )

        if (isPlaying) {
            playWhenReady = false
        } else {
            playWhenReady = true
        }

        savedState["saved_play_when_ready"] = playWhenReady
    }
}

fun setPlayerMode(state: VideoPlayerViewState, mode: PlayerLayout) {
    // Returning early means no analytics event and no icon write when the mode is unchanged.
    if (state.screenMode.value == mode) {
        return
    }

    logPlayerEvent(
        UULAEvent.VIDEO_PLAYER_UPDATE_MODE,
        "videoId" to state.videoContent?.id.orEmpty(),
        "courseId" to state.videoContent?.courseId.orEmpty(),
        "player mode" to mode.toString()
    )

    state.screenMode.value = mode
    // Windowed layouts show the full-screen icon and full-screen layouts the small-screen icon;
    // other layouts keep the current one.
    when (mode) {
        PlayerLayout.EXPLANATION, PlayerLayout.COMMON -> state.errorCode.value =
            R.drawable.ic_full_screen
        PlayerLayout.EXPLANATION_FULL_SCREEN, PlayerLayout.FULL_SCREEN -> state.errorCode.value =
            R.drawable.ic_small_screen
        else -> {
        }
    }
}

fun setPlayerModeIfChanged(state: VideoPlayerViewState, newMode: PlayerLayout) {
    val mode = state.screenMode.value

    // A newMode equal to the current layout or to its fullScreenEquivalentOf is skipped. With no
    // current layout, newMode is applied.
    if (newMode != mode && newMode != mode?.fullScreenEquivalentOf) {
        setPlayerMode(state, newMode)
    }
}

/**
 * Sends a player event with the date and the given params (AnalyticsTracker.buildBundle). Nothing
 * is logged while the tracker is not set up.
 */
private fun logPlayerEvent(event: UULAEvent, vararg params: Pair<String, String>) {
    AnalyticsTracker.instance?.analytics?.logEvent(event.value, AnalyticsTracker.buildBundle(params.toList()))
}
