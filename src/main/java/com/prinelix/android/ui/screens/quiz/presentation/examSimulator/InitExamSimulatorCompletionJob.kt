/*
 * Resumes an exam simulator attempt. It loads the stored passing into the view model's flows and,
 * if the passing exists with time left, shows a skeleton, starts a learning session and fetches
 * the exam questions before updating the questions and the timer.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity

class InitExamSimulatorCompletionJob(private val viewModel: ExamSimulatorQuizViewModel) {
    suspend fun run() {
        val passing = viewModel.simulatorController.value.getExamPassing(viewModel.simulatorSourceId)
        viewModel.viewModelFlows.setQuizPassing(passing)
        viewModel.updateStartOnlineExamArg(passing?.timer)

        // A null passing or an expired timer shows the time-over dialog and returns before any
        // skeleton or session is started.
        if (passing == null || QuizEntity.isPassingTimeUp(viewModel.viewModelFlows)) {
            viewModel.viewModelFlows.showDialog(Dialog.EXAM_SIMULATOR_TIME_OVER)
            return
        }

        viewModel.viewModelFlows.contentModeFlow.value = viewModel.fullMode
        viewModel.viewModelFlows.screenState.value = viewModel.viewModelFlows.createSkeleton()
        viewModel.startLearningSession()
        viewModel.launchWithContext {
            val questions = viewModel.openAiController.value.getExamQuestions(
                viewModel.simulatorSourceId,
                viewModel.retryCount
            )
            QuizEntity.setQuestionData(viewModel.viewModelFlows, questions)
            viewModel.updateCurrentQuizQuestions()
            viewModel.updateQuizTimer()
        }
    }
}
