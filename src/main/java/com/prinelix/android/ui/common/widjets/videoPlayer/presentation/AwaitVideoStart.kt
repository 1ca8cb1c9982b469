/*
 * Suspends until the video is playing.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import kotlinx.coroutines.flow.first

// Waits for the DRM preparation job, then takes the first value of the playing state
internal suspend fun VideoPlayerViewModel.awaitVideoStart(): Boolean {
    prepareDrmJob?.join()
    return viewModelFlows.isPlaying.first { it }
}
