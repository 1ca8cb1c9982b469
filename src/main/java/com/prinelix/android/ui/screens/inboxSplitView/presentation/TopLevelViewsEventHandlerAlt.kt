/*
 * Event callback that hands each video player event straight to the split view model's
 * onVideoPlayerEvent, with no filtering or transformation.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

internal class TopLevelViewsEventHandlerAlt(private val receiver: InboxSplitViewViewModel) : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) {
        receiver.onVideoPlayerEvent(event)
    }
}
