/*
 * Event callback that passes each VideoPlayerUIEvent as is to the view model's onUIEvent; it holds
 * no state of its own.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent

class ViewModelEventHandler12(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        viewModel.onUIEvent(event)
    }
}
