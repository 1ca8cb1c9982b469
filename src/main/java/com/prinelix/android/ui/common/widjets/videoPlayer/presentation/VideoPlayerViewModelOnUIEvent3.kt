/*
 * Restores a cached playback speed once: it applies the speed, then clears both the cache and the
 * progress state.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

fun VideoPlayerViewModel.resetCachedPlaybackSpeed() {
    with(viewModelFlows) {
        cachedPlaybackSpeed?.let {
            VideoPlayerEntity.setPlaybackSpeed(this, it, true)
            cachedPlaybackSpeed = null
            hintType.value = null
        }
    }
}
