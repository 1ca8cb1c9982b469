/*
 * Builds composable content for a Box that places the practice slot inside directionalLayout.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.prinelix.android.arch.utils.directionalLayout
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

@Composable
private fun VideoPlayerSlot(
    practiceState: VideoPracticeState,
    expanded: Boolean,
    onAction: (LessonAction) -> Unit
): @Composable BoxScope.() -> Unit = {
    directionalLayout {
        // A new slot object is created and its invoke is called at once by the trailing (), on
        // every composition of this content.
        VideoPracticeSlot(
            practiceState = practiceState,
            expanded = expanded,
            onAction = onAction
        )()
    }
}
