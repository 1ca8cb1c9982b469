/*
 * No-argument callback that reports the end of the confetti animation as ConfettiAnimationFinished
 * through the lesson event callback.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

internal class ConfettiFinishedHandler(private val onEvent: (LessonUIEvent) -> Unit): () -> Unit {
    override operator fun invoke() {
        onEvent(LessonUIEvent.ConfettiAnimationFinished)
    }
}
