/*
 * Attaches the given ExoPlayer to the PlayerView it is invoked with, replacing whatever player
 * that view held.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewBinder(val player: ExoPlayer, val mode: Int) : (PlayerView) -> Unit {
    override fun invoke(playerView: PlayerView) {
        when (mode) {
            0 -> {
                playerView.player = player
            }

            else -> {
                playerView.player = player
            }
        }
    }
}
