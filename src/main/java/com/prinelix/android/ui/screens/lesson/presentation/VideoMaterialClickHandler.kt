/*
 * Wraps a clicked video material in LessonMaterialClicked and forwards it to onEvent, so the
 * handler can be passed wherever a plain function is expected.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem

private class VideoMaterialClickHandler(
    private val onEvent: (LessonUIEvent) -> Unit,
) : (VideoMaterialItem) -> Unit {
    override fun invoke(item: VideoMaterialItem) {
        onEvent(LessonUIEvent.LessonMaterialClicked(item))
    }
}
