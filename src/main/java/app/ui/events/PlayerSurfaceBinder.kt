package app.ui.events

import androidx.media3.ui.PlayerView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda
import q7.p1_2

class PlayerSurfaceBinder(private val videoPlayer: VideoPlayerView): Lambda<Unit>(1), (p1_2?) -> Unit {
    override fun invoke(exoPlayer: p1_2?) {
        // Attaches the emitted player to the PlayerView. A null value detaches the current player.
        videoPlayer.findViewById<PlayerView>(R.id.playerView).setPlayer(exoPlayer)
    }
}
