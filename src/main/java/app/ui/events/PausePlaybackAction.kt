/*
 * Zero-argument callback that calls clearSelection on the player's exoPlayerHolder and does
 * nothing when no holder is set.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class PausePlaybackAction(private val videoView: VideoPlayerView) : Function0<Unit> {

    override fun invoke() {
        videoView.exoPlayerHolder?.clearSelection()
    }

}
