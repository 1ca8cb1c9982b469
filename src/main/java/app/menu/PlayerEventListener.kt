package app.menu

import android.media.MediaCodec
import app.request.RequestController
import app.ui.events.VideoPlayerViewState
import q7.a1_2
import q7.d1_2
import u7.e_2

class PlayerEventListener(
    private val viewState: VideoPlayerViewState,
    private val secondaryViewState: VideoPlayerViewState,
    private val controls: RequestController,
    private val retryAction: () -> Unit
) : d1_2.e_2 {

    override fun p(state: Int) {
        // Without loaded content, state changes are ignored.
        if (viewState.videoContent == null) {
            return
        }

        // Any state other than idle, ready or ended shows the error view.
        when (state) {
            // ready
            3 -> {
                controls.showContent()
            }
            // ended
            4 -> {
                secondaryViewState.isAutoHideEnabled.postValue(true)
            }
            // idle
            1 -> {
            }
            else -> {
                controls.showError()
            }
        }
    }

    override fun E(error: a1_2) {
        val cryptoError = error.cause is MediaCodec.CryptoException ||
                error.cause is e_2.a_2

        // Crypto causes only, not while DRM loads. The pre-increment allows four retries: the
        // fifth error makes the count 5.
        if (cryptoError && !secondaryViewState.isDrmLoading && ++cryptoRetryCount < 5) {
            retryAction()
        }
    }

    override fun j0(isPlaying: Boolean) {
        setPlayingState(viewState, isPlaying)
    }
}
