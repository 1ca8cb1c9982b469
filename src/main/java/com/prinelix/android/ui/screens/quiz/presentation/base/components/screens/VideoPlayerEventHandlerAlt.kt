/*
 * Passes each video player UI event straight to the view model's onUIEvent without filtering or
 * changing it, as a callback bound to that one view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract

internal class VideoPlayerEventHandlerAlt(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        viewModel.onUIEvent(event)
    }
}
