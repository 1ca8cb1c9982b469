/*
 * Stacks three FullQuizToolbar variants in one column, all with the same title and a no-op close
 * handler. They differ only in the timer flags and in whether a progress state is passed, so the
 * toolbar can be seen with and without each.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.domain.dto.TimerValue

@Composable
internal fun ColumnScope.FullQuizToolbarPreviewContent() {
    // The timer is neither available nor active, and there is no progress state.
    FullQuizToolbar(
        title = "Hard question",
        timerState = QuizTimerState(
            timerValue = TimerValue.Infinity,
            isTimerVisible = false,
            isTimerSpaceVisible = false,
        ),
        progressState = null,
        onCloseClick = {},
    )

    // The timer is available and active with an Infinity value, still without a progress state.
    FullQuizToolbar(
        title = "Hard question",
        timerState = QuizTimerState(
            timerValue = TimerValue.Infinity,
            isTimerVisible = true,
            isTimerSpaceVisible = true,
        ),
        progressState = null,
        onCloseClick = {},
    )

    // This uses the same timer as the previous variant and adds a progress state of 30%.
    FullQuizToolbar(
        title = "Hard question",
        timerState = QuizTimerState(
            timerValue = TimerValue.Infinity,
            isTimerVisible = true,
            isTimerSpaceVisible = true,
        ),
        progressState = QuizProgressBarState(
            progress = 0.3f,
        ),
        onCloseClick = {},
    )
}
