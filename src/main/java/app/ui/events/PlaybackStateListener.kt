package app.ui.events

import kotlin.jvm.internal.Lambda
import q7.c1_2

class PlaybackStateListener(private val viewState: VideoPlayerViewState): Lambda<Unit>(1), (c1_2?) -> Unit {
    override fun invoke(config: c1_2?) {
        // Does nothing until the player exists. A null config is still passed on.
        viewState.exoPlayer.value?.n0(config)
    }
}
