/*
 * Reacts to player callbacks: the ready state shows content through the RequestController, the
 * ended state enables auto-hide on the secondary view state, crypto or DRM errors trigger a
 * bounded retry, and changes in whether the player is playing go to setPlayingState.
 */
package app.menu

import android.media.MediaCodec
import app.request.RequestController
import app.ui.events.VideoPlayerViewState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.drm.DrmSession

class PlayerEventListener(
    private val viewState: VideoPlayerViewState,
    private val secondaryViewState: VideoPlayerViewState,
    private val controls: RequestController,
    private val retryAction: () -> Unit
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        // State changes are ignored until video content is loaded, so no content or error view is
        // shown before then.
        if (viewState.videoContent == null) {
            return
        }

        // Any state other than idle, buffering, ready or ended shows the error view.
        when (state) {
            // ready
            3 -> {
                controls.showContent()
            }
            // ended
            4 -> {
                secondaryViewState.isAutoHideEnabled.postValue(true)
            }
            // idle or buffering
            1, 2 -> {
            }
            else -> {
                controls.showError(null)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val cryptoError = error.cause is MediaCodec.CryptoException ||
                error.cause is DrmSession.DrmSessionException

        // Because of short-circuiting, the shared counter advances only for crypto errors that
        // arrive while DRM isn't loading. Counts 1 to 4 retry, and the fifth such error stops the
        // retries.
        if (cryptoError && !secondaryViewState.isDrmLoading && ++cryptoRetryCount < 5) {
            retryAction()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        setPlayingState(viewState, isPlaying)
    }
}
