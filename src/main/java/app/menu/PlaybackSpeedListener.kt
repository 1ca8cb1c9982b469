/*
 * Applies the speed picked at a menu position. Only a changed speed is stored, saved and sent to
 * the player, and the menu closes on every call.
 */
package app.menu

import androidx.lifecycle.SavedStateHandle
import app.ui.events.VideoPlayerViewState
import androidx.media3.common.PlaybackParameters
import quiz2.PlaybackSpeed

class PlaybackSpeedListener(
    private val viewState: VideoPlayerViewState,
    private val savedState: SavedStateHandle
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val speed = PlaybackSpeed.values()[position].speed

        if (viewState.playbackSpeed != speed) {
            viewState.playbackSpeed = speed

            savedState["saved_playback_speed"] = speed
            // Pitch stays at 1.0, so only the speed changes.
            viewState.playbackParameters.value =
                PlaybackParameters(speed, 1.0f)
        }

        viewState.isSpeedMenuOpen.value = false
    }
}
