/*
 * Event callback that forwards every VideoPlayerUIEvent unchanged to the wrapped view model's
 * onUIEvent, so it fits any event-callback parameter.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

class ViewModelEventHandler10(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        viewModel.onUIEvent(event)
    }
}
