/*
 * Because the predicate accepts anything, first returns the current isBuffering value at once
 * rather than waiting for it to become true.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import kotlinx.coroutines.flow.first

// Waits for the DRM preparation job, then takes the first value of the playing state
internal suspend fun VideoPlayerViewModel.awaitVideoStart(): Boolean {
    prepareDrmJob?.join()
    return viewModelFlows.isBuffering.first {
        true
    }
}
