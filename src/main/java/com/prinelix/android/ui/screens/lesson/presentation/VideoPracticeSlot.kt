/*
 * Shows the practice widget after a video, adapting the screen's LessonAction callback into the
 * event handler VideoPractice expects.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPractice

internal class VideoPracticeSlot(
    private val practiceState: VideoPracticeState,
    private val expanded: Boolean,
    private val onAction: (LessonAction) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Keyed on onAction, so the adapted handler is rebuilt only when a different callback
        // instance arrives.
        val onPracticeEvent = remember(onAction) {
            onAction.onPracticeModalEvent()
        }

        VideoPractice(
            practiceState,
            expanded,
            null,
            onPracticeEvent
        )
    }
}
