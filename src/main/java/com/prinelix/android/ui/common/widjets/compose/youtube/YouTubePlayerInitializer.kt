/*
 * Runs once a player is available: starts the video from zero seconds, makes the view visible,
 * then applies commands for as long as scope stays active.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Loads [videoId] into the ready player, shows [playerView] and starts forwarding player commands.
 */
class YouTubePlayerInitializer(
    private val videoId: String,
    private val playerView: YouTubePlayerView,
    private val scope: CoroutineScope,
    private val commands: Flow<YouTubePlayerCommands>,
) : (YouTubePlayer) -> Unit {

    override fun invoke(player: YouTubePlayer) {
        player.loadVideo(videoId, 0f)
        playerView.visibility = View.VISIBLE
        // Each call launches a new collector, so invoking this twice applies every command twice.
        scope.launch {
            // The handlers do not suspend, so each command finishes before the next is taken.
            commands.collectLatest {
                when (it) {
                    YouTubePlayerCommands.PLAY -> {
                        player.play()
                    }

                    YouTubePlayerCommands.PAUSE -> {
                        player.pause()
                    }
                }
            }
        }
    }
}
