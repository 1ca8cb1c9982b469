/*
 * Holds the timer value plus two independent flags: one for the timer and one for its space.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

data class QuizTimerState(
    val timerValue: TimerValue,
    val isTimerVisible: Boolean,
    val isTimerSpaceVisible: Boolean,
)
