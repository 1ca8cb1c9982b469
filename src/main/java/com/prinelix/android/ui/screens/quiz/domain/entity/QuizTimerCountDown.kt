/*
 * Counts down from initialTime in one-second ticks and publishes the remaining milliseconds to the
 * shared elapsedTime flow. When it finishes, it sets that flow to 0 before calling onFinished.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import android.os.CountDownTimer
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

class QuizTimerCountDown(
    initialTime: Long,
    private val flows: QuizFlows<*>,
    private val onFinished: () -> Unit,
) : CountDownTimer(initialTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        flows.elapsedTime.value = millisUntilFinished
    }

    override fun onFinish() {
        flows.elapsedTime.value = 0
        onFinished()
    }
}
