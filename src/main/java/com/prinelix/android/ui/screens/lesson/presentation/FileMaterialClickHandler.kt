/*
 * Wraps a clicked file material in LessonMaterialClicked and forwards it to onEvent, so the
 * handler can be passed wherever a plain function is expected.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

private class FileMaterialClickHandler(
    private val onEvent: (LessonUIEvent) -> Unit,
) : (FileMaterialItem) -> Unit {
    override fun invoke(item: FileMaterialItem) {
        onEvent(LessonUIEvent.LessonMaterialClicked(item))
    }
}
