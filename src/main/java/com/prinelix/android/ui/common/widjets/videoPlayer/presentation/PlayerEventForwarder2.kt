/*
 * Callable wrapper that passes each UI event straight to the view model's onUIEvent, usable
 * wherever an event lambda is expected.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

internal class PlayerEventForwarder2(
    private val receiver: VideoPlayerContract.ViewModel
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        receiver.onUIEvent(event)
    }
}
