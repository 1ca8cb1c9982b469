/*
 * Provides Compose effect bodies: one mirrors the player's playing state into a MutableState
 * through a listener, and the other forwards scroll deltas to a nested lazy list.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun VideoPlayerEffect(
    isPlayingState: MutableState<Boolean>,
    playerState: MutableState<ExoPlayer?>
): DisposableEffectScope.() -> DisposableEffectResult = {
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingState.value = isPlaying
        }
    }

    playerState.value?.apply {
        // Only a player present when the effect runs gets the listener; if the state is null,
        // nothing is registered.
        addListener(listener)
    }

    onDispose {
        playerState.value?.removeListener(listener)
    }
}

// Forwards the scroll delta to the inner list and reports it as consumed.
private fun OnScrollByEffect(
    coroutineScope: CoroutineScope,
    innerList: LazyListState
): (Float) -> Float = { delta ->
    coroutineScope.launch {
        // scrollBy suspends, so it runs in a launched coroutine, and the delta is returned before
        // the scroll actually finishes.
        innerList.scrollBy(delta)
    }
    delta
}
