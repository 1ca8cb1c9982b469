package app.menu

import app.ui.events.VideoPlayerViewState
import io.reactivex.functions.Consumer

/**
 * Receives the 500 ms playback ticks of setPlayingState: publishes the position (without the start
 * offset) and pauses the player at the clip end. LessonMenuAction's VideoPlayerViewState kind
 * holds the same steps.
 */
class PlaybackProgressObserver(
    private val state: VideoPlayerViewState,
    private val pauseAtEnd: Boolean
) : Consumer<Long> {

    override fun accept(tick: Long) {
        // Without a player the window is 0, otherwise the position minus the start offset
        val player = state.exoPlayer.value
        state.currentWindow.value =
            (if (player == null) 0L else player.currentPosition - state.startOffsetSeconds * 1000).toInt()
        val position = state.exoPlayer.value?.currentPosition ?: 0L
        // endSecond is converted to milliseconds, for example 90 becomes 90000. With no
        // videoContent or no endSecond the end is Long.MAX_VALUE, so the check never passes.
        val endMs = state.videoContent?.endSecond?.let { (it * 1000).toLong() } ?: Long.MAX_VALUE
        if (position >= endMs && pauseAtEnd) {
            state.exoPlayer.value?.playWhenReady = false
        }
    }
}
