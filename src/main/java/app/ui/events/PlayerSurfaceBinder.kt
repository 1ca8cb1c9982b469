/*
 * Attaches the ExoPlayer it receives to the PlayerView inside the VideoPlayerView so video renders
 * there; passing null detaches the current player from that view.
 */
package app.ui.events

import androidx.media3.ui.PlayerView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda
import androidx.media3.exoplayer.ExoPlayer

class PlayerSurfaceBinder(private val videoPlayer: VideoPlayerView): Lambda<Unit>(1), (ExoPlayer?) -> Unit {
    override fun invoke(exoPlayer: ExoPlayer?) {
        videoPlayer.findViewById<PlayerView>(R.id.playerView).setPlayer(exoPlayer)
    }
}
