/*
 * Wraps each clicked video reference in VideoReferenceClicked and forwards it to the lesson event
 * callback, once per call with no filtering.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

private class VideoReferenceHandler(private val onEvent: (LessonUIEvent) -> Unit): (VideoReference) -> Unit {
    override operator fun invoke(reference: VideoReference) =
        onEvent(LessonUIEvent.VideoReferenceClicked(reference))
}
