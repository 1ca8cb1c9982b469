/*
 * No-op event callback: any VideoPlayerEvent given to it is dropped.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

object IgnoreVideoPlayerEvent : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) = Unit
}
