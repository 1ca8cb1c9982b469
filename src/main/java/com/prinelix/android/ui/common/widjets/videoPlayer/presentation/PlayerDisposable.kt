/*
 * Detaches a player listener when a Compose effect is disposed, using whichever player playerState
 * holds at that moment; when it holds null, nothing happens.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerDisposable(
    private val listener: Player.Listener,
    private val playerState: MutableState<ExoPlayer?>,
) : DisposableEffectResult {
    override fun dispose() {
        playerState.value?.removeListener(listener)
    }
}
