/*
 * Wraps each event from the practice modal in VideoPracticeModalEvent and forwards it to the
 * lesson event callback, once per call with no filtering.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

internal class VideoPracticeModalHandler(private val onEvent: (LessonUIEvent) -> Unit): (VideoPracticeModalUIEvent) -> Unit {
    override operator fun invoke(modalEvent: VideoPracticeModalUIEvent) =
        onEvent(LessonUIEvent.VideoPracticeModalEvent(modalEvent))
}
