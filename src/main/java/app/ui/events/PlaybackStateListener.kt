package app.ui.events

import kotlin.jvm.internal.Lambda
import androidx.media3.common.PlaybackParameters

class PlaybackStateListener(private val viewState: VideoPlayerViewState): Lambda<Unit>(1), (PlaybackParameters?) -> Unit {
    override fun invoke(config: PlaybackParameters?) {
        // Does nothing until the player exists. A null config throws.
        viewState.exoPlayer.value?.setPlaybackParameters(config!!)
    }
}
