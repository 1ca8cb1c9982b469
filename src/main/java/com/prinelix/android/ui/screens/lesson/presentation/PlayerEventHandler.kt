/*
 * Wraps every video player event in a PlayerEvent lesson event and forwards it to the captured
 * callback, once per call with no filtering.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

private class PlayerEventHandler(private val onEvent: (LessonUIEvent) -> Unit): (VideoPlayerEvent) -> Unit {
    override operator fun invoke(event: VideoPlayerEvent) =
        onEvent(LessonUIEvent.PlayerEvent(event))
}
