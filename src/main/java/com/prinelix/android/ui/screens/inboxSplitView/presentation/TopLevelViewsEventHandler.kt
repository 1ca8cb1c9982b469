/*
 * Adapts the inbox split view model into a plain event callback: every video player event is
 * passed unchanged to onVideoPlayerEvent.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

internal class TopLevelViewsEventHandler(private val receiver: InboxSplitViewViewModel) : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) {
        receiver.onVideoPlayerEvent(event)
    }
}
