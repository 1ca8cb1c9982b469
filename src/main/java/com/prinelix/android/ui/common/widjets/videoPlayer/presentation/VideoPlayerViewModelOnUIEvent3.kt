/*
 * Restores a cached playback speed once: it applies the speed, then clears both the cache and the
 * progress state.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.setSpeedRate

fun VideoPlayerViewModel.resetCachedPlaybackSpeed() {
    with(viewModelFlows) {
        cachedPlaybackSpeed?.let {
            setSpeedRate(it, true)
            cachedPlaybackSpeed = null
            progressState.setValue(null)
        }
    }
}
