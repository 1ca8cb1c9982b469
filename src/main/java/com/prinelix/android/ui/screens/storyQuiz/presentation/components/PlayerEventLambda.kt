/*
 * Adapts video player events to the quiz result event stream: as a suspend function object it
 * wraps each VideoPlayerEvent in StoryQuizResultUIEvent.PlayerEvent and passes it to the callback.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent

class PlayerEventLambda(
        private val onPlayerEvent: (StoryQuizResultUIEvent) -> Unit,
): suspend (VideoPlayerEvent) -> Unit {
    override suspend fun invoke(playerEvent: VideoPlayerEvent) {
        val distinct = StoryQuizResultUIEvent.PlayerEvent(playerEvent)
        onPlayerEvent.invoke(distinct)
    }
}
