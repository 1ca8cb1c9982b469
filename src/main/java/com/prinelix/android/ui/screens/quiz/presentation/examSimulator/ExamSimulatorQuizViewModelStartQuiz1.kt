/*
 * Starts an exam simulator quiz: run requests the start with the source id and retry count, loads
 * the exam passing and stores it on the QuizFlows. It then fills the quiz and its question data
 * before refreshing the current questions and the timer.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.lesson.quiz.QuizPassing
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

internal class ExamSimulatorQuizViewModelStartQuiz1(private val viewModel: ExamSimulatorQuizViewModel) {

    suspend fun run() {
        val startQuizDto: StartQuizDto? = viewModel.resultInteractor.value.startQuiz(
            viewModel.simulatorSourceId,
            viewModel.retryCount
        )
        // A null start result leaves the questions null, and that null is still passed to
        // setQuestionData.
        val questions = startQuizDto?.quizPassingQuestions
        val passing: QuizPassing? = viewModel.simulatorController.value
            .getExamPassing(viewModel.simulatorSourceId)
        val flows = viewModel.viewModelFlows
        // The passing is stored on the flows before the QuizEntity calls receive those flows.
        flows.quizPassing = passing
        viewModel.updateStartOnlineExamArg(passing?.isOnline)
        QuizEntity.setQuiz(flows)
        QuizEntity.setQuestionData(flows, questions)
        // The current questions and the timer are refreshed only after the quiz and question data
        // have been set.
        viewModel.updateCurrentQuizQuestions()
        viewModel.updateQuizTimer()
    }
}
