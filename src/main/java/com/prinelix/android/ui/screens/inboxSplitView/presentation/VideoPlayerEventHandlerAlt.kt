/*
 * Adapts the view model into a plain event callback: every VideoPlayerEvent is handed straight to
 * onVideoPlayerEvent with no filtering.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

class VideoPlayerEventHandlerAlt(private val viewModel: InboxSplitViewViewModelOld) : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) {
        viewModel.onVideoPlayerEvent(event)
    }
}
