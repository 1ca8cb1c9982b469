/*
 * Intercepts network errors raised while content questions load, consuming only the
 * inactive-subscription case.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class ContentQuestionsErrorHandler(
    private val viewModel: BaseQuizViewModel<*>,
) : ISimpleNetworkErrorResponse {
    override suspend fun onNetworkError(e: ApiError?): Boolean {
        // An inactive subscription empties the current question's content list, shows the error
        // and returns true; any other or null error returns false.
        if (e?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            viewModel.flows.currentQuestion()?.contentQuestions?.clear()
            viewModel.showApiError(e)
            return true
        }

        return false
    }
}
