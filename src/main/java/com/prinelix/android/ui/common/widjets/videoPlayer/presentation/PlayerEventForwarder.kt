/*
 * Function object that forwards every UI event unchanged to the view model's onUIEvent, so it can
 * serve as an event callback.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

private class PlayerEventForwarder(
    private val receiver: VideoPlayerContract.ViewModel
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        receiver.onUIEvent(event)
    }
}
