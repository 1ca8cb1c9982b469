/*
 * Event callback that ignores every VideoPlayerEvent; it has no constructor parameters.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

class IgnoreEventLambda(

) : (VideoPlayerEvent) -> Unit {
    override fun invoke(event: VideoPlayerEvent) = Unit
}
