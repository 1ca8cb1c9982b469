/*
 * Combines elapsed time, screen state and the args flag into a QuizTimerState written to
 * timerState on every emission, suspending while the upstream flows keep emitting. Other QuizFlows
 * properties such as isFixingMistakes, isSubmittable, isLightMode, isTeacher and contentMode are
 * only read at each emission and not observed, so changing them alone does not recompute the
 * state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.domain.dto.TimerValue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun QuizFlows<*>.collectTimerState() {
    combine(
        elapsedTime,
        screenState,
        hasArgsFlow,
    ) { timeMillis, screenState, hasArgs ->
        val timerValue = when {
            !hasArgs -> TimerValue.Infinity
            isFixingMistakes() -> TimerValue.Infinity
            else -> {
                // Example: 125000 ms gives 125 s, so 2 minutes and 5 seconds, shown as "02:05";
                // minutes are not capped, so 6000000 ms gives "100:00".
                val totalSeconds = timeMillis / 1000L
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val minStr = if (minutes < 10) "0$minutes" else "$minutes"
                val secStr = if (seconds < 10) "0$seconds" else "$seconds"
                TimerValue.Time(text = "$minStr:$secStr")
            }
        }
        val hideTimer = when {
            isSubmittable -> false
            screenState is QuizScreenState.ResultWithContentVisibility -> screenState.isContentVisible()
            else -> true
        }
        val isZeroTime = timerValue == TimerValue.Infinity &&
            screenState !is QuizScreenState.Skeleton && !isLightMode && !isTeacher()
        // True only when the timer is not hidden and either some time has elapsed or isZeroTime
        // holds.
        val isTimerSuspended = !((timeMillis <= 0L && !isZeroTime) || hideTimer)
        val isTimerVisible = isTimerSuspended ||
            (!isTeacher() && contentMode().isFullMode() && screenState is QuizScreenState.Skeleton)

        timerState.value = QuizTimerState(
            timerValue = timerValue,
            isTimerSuspended = isTimerSuspended,
            isTimerVisible = isTimerVisible,
        )
    }.collect()
}
