/*
 * Wraps a clicked quiz material in LessonMaterialClicked and forwards it to onEvent, so the
 * handler can be passed wherever a plain function is expected.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem

private class QuizMaterialClickHandler(
    private val onEvent: (LessonUIEvent) -> Unit,
) : (QuizMaterialItem) -> Unit {
    override fun invoke(item: QuizMaterialItem) {
        onEvent(LessonUIEvent.LessonMaterialClicked(item))
    }
}
