/*
 * Adapts a library listener so its overridden callback passes the received player to a
 * YouTubePlayerInitializer.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerReadyListener(
    private val onReady: YouTubePlayerInitializer,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        onReady.invoke(youTubePlayer)
    }
}
