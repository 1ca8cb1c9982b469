/*
 * Forwards every video player UI event unchanged to the view model's onUIEvent, giving callers a
 * plain function-typed callback bound to that view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract

internal class VideoPlayerEventHandler(
    private val viewModel: VideoPlayerContract.ViewModel,
) : (VideoPlayerUIEvent) -> Unit {
    override fun invoke(event: VideoPlayerUIEvent) {
        viewModel.onUIEvent(event)
    }
}
