/*
 * Handles a close-button tap by sending a UI event to the video player view model, choosing
 * between a fullscreen event and a cancel event based on the args.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.FullScreenClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel

internal class CloseButtonAction(
    private val args: VideoPlayerArgs?,
    private val viewModel: VideoPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        val safeArgs = args
        // Null args count the same as not allowing a fullscreen cancel: args = null sends
        // CancelButtonClicked, and canCancelFullscreen = true sends FullScreenClicked.
        if (safeArgs != null && safeArgs.canCancelFullscreen) {
            viewModel.onUIEvent(FullScreenClicked)
        } else {
            viewModel.onUIEvent(CancelButtonClicked)
        }
    }
}
