/*
 * Waits a fixed 2.5 seconds, then hides the player controls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.hideControls
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.isSpeedPickerShown

import kotlinx.coroutines.delay

private suspend fun VideoPlayerViewModel.dismissOverlayAfterDelay() {
    delay(timeMillis = 2500L)
    with(viewModelFlows) {
        // The check runs after the wait, so opening the speed picker during the delay keeps the
        // controls visible.
        if (!isSpeedPickerShown()) {
            hideControls()
        }
    }
}
