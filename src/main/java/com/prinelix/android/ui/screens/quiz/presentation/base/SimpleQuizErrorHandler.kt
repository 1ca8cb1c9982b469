/*
 * Routes each network ApiError to the view model's handleApiError and returns its Boolean result
 * unchanged.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class SimpleQuizErrorHandler(
    private val viewModel: BaseQuizViewModel<*>
) : ISimpleNetworkErrorResponse {

    override suspend fun onNetworkError(error: ApiError?): Boolean = viewModel.handleApiError(error)
}
