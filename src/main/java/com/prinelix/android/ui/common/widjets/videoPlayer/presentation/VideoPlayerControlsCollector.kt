/*
 * Refreshes controls and then progress-bar state from the shared flows each time a Boolean is
 * emitted.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerControlsCollector(private val flows: VideoPlayerFlows) : FlowCollector<Boolean> {
    override suspend fun emit(ctrl: Boolean) {
        // The emitted value is ignored.
        VideoPlayerEntity.updateControlsState(flows)
        VideoPlayerEntity.updateProgressBarState(flows)
    }
}
