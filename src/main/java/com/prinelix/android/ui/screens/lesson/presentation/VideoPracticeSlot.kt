/*
 * Shows the practice widget after a video, adapting the screen's LessonUIEvent callback into the
 * event handler VideoPractice expects.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPractice
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

internal class VideoPracticeSlot(
    private val practiceState: VideoPracticeState?,
    private val expanded: Boolean,
    private val onAction: (LessonUIEvent) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Keyed on onAction, so the adapted handler is rebuilt only when a different callback
        // instance arrives.
        val onPracticeEvent = remember(onAction) {
            VideoPracticeModalHandler(onAction)
        }

        VideoPractice(
            practiceState,
            expanded,
            onUIEvent = onPracticeEvent
        )
    }
}
