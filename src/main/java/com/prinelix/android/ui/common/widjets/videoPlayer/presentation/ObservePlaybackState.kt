/*
 * Turns each boolean from the state flow into a PlaybackStateChanged single event paired with the
 * current playWhenReady value. StateFlow collection never completes, so this suspends until its
 * coroutine is cancelled.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlaybackStateChanged
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun VideoPlayerViewModel.observePlaybackState(
    stateFlow: MutableStateFlow<Boolean>,
    playerFlows: VideoPlayerFlows,
) {
    stateFlow.collect { playbackState ->
        playerFlows.events.tryEmit(
            PlaybackStateChanged(
                playbackState,
                playerFlows.isRewinding,
            ),
        )
    }
}
