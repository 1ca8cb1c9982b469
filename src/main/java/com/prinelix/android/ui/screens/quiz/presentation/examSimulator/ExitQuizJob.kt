/*
 * Exits the current exam simulator attempt through the landing interactor, then stops the learning
 * session and re-initialises the landing screen on the shared view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

class ExitQuizJob(private val viewModel: ExamSimulatorQuizViewModel) {
    suspend fun run() {
        viewModel.landingInteractor.value.exitQuiz(
            simulatorId = viewModel.simulatorSourceId,
            errorListener = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean? {
                    val handled = viewModel.handleApiError(error)
                    // The view model's handler result is still returned to the caller, and a
                    // not-found error also ends the session and navigates back to the lesson.
                    if (error?.type == ApiErrorType.NOT_FOUND) {
                        viewModel.stopLearningSession()
                        viewModel.navigateBackToLesson()
                    }
                    return handled
                }
            },
        )
        viewModel.stopLearningSession()
        viewModel.initLanding()
    }
}
