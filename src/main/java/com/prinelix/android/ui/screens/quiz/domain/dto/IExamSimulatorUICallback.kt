/*
 * Callback of the exam simulator screen: the landing (start) screen and the result screen send
 * their own events besides the quiz ones.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent

interface IExamSimulatorUICallback : IFullQuizUICallback {
    fun onExamSimulatorStartEvent(uiEvent: ExamSimulatorStartLandingUIevent)

    fun onExamSimulatorResultEvent(event: ExamSimulatorResultUiEvent)
}
