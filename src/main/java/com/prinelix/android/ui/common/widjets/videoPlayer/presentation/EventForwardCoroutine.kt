/*
 * Suspending wrapper that calls a plain, non-suspending handler with each VideoPlayerEvent.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

class EventForwardCoroutine(private val handler: (VideoPlayerEvent) -> Unit) {
    suspend operator fun invoke(event: VideoPlayerEvent) = handler(event)
}
