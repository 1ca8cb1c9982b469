/*
 * Waits a fixed 2.5 seconds, then hides the player controls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

import kotlinx.coroutines.delay

internal suspend fun VideoPlayerViewModel.dismissOverlayAfterDelay() {
    delay(timeMillis = 2500L)
    with(viewModelFlows) {
        // The check runs after the wait, so opening the speed picker during the delay keeps the
        // controls visible.
        if (!VideoPlayerEntity.isSpeedPickerShown(this)) {
            VideoPlayerEntity.hideControls(this)
        }
    }
}
