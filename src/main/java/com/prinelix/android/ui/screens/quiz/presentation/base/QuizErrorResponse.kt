/*
 * Uses the same delegation as SimpleQuizErrorHandler: every ApiError goes to handleApiError on
 * the wrapped view model, and its Boolean is returned.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class QuizErrorResponse(
    private val viewModel: BaseQuizViewModel<*>
) : ISimpleNetworkErrorResponse {

    override suspend fun onNetworkError(error: ApiError?): Boolean = viewModel.handleApiError(error)
}
