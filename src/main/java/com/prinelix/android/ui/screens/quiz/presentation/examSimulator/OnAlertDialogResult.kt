/*
 * Starts the quiz for simulatorSourceId through the lesson controller with status STARTED once the
 * alert dialog returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.lesson.quiz.QuizProgressStatus

public suspend fun ExamSimulatorQuizViewModel.onAlertDialogResult() {
    lessonController.startQuiz(simulatorSourceId, false, 0, QuizProgressStatus.STARTED)
}
