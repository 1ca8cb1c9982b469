/*
 * Copies each non-null position from the state flow into playbackPosition; null emissions are
 * skipped, so the previous position stays.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun VideoPlayerViewModel.observePlaybackPosition(
    stateFlow: MutableStateFlow<Long?>,
    playerFlows: VideoPlayerFlows,
) {
    stateFlow.collect { aLong ->
        playerFlows.playbackPosition = aLong ?: return@collect
    }
}
