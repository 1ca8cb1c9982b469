/*
 * Asks the server to end the current quiz passing, then stops the learning session and navigates
 * back to the lesson. If the server answers not found, the error callback leaves the quiz right
 * away and returns the result of handleApiError.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.screens.quiz.domain.interactor.ExitQuizInteractor

internal suspend fun BaseFullQuizViewModel<*>.runExitQuiz() {
    val interactor = exitQuizInteractor
    val flows = viewModelFlows
    // A missing passing id is sent as an empty string.
    interactor.exitQuiz(flows.quizPassing?.id ?: "", object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean {
            val errorHandled = handleApiError(error)
            // The passing no longer exists on the server, so leave the quiz anyway.
            if (error?.type == ApiErrorType.NOT_FOUND) {
                stopLearningSession()
                navigateBackToLesson()
            }
            return errorHandled
        }
    })
    // Runs once exitQuiz returns, and nothing here checks whether the call succeeded before
    // leaving.
    stopLearningSession()
    navigateBackToLesson()
}
