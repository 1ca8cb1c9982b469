/*
 * Adapts a plain (VideoPlayerEvent) -> Unit callback into a suspend function such as Flow.collect
 * takes, forwarding every event unchanged.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

internal class EventCollector(
    private val function: (VideoPlayerEvent) -> Unit,
) : suspend (VideoPlayerEvent) -> Unit {
    override suspend fun invoke(event: VideoPlayerEvent) {
        function(event)
    }
}
