/*
 * Forwards each video player event unchanged to the view model's onVideoPlayerEvent, so it can
 * serve as an event callback.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

class VideoPlayerEventHandler(private val viewModel: InboxSplitViewViewModelOld) : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) {
        viewModel.onVideoPlayerEvent(event)
    }
}
