/*
 * Handles API errors from loading a discussion: not-found, client and server errors reset the
 * inbox and are reported, while other types are left to the caller.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

/**
 * Обрабатывает ошибки API, возникающие при загрузке обсуждения.
 */
private class LoadDiscussionNetworkErrorResponse(
    private val viewModel: DiscussionViewModel,
) : ISimpleNetworkErrorResponse {
    /** Обрабатывает типизированную ошибку API и возвращает `true`, если она обработана. */
    override suspend fun onNetworkError(error: ApiError?): Boolean = when (error?.type) {
        // Returning true marks the error as consumed; a null error or any other type returns
        // false.
        ApiErrorType.NOT_FOUND -> {
            viewModel.resetInbox()
            viewModel.showApiError(error)
            true
        }

        ApiErrorType.ERROR -> {
            viewModel.resetInbox()
            // Only generic (ERROR) errors go through handleError as a notification message, run inside
            // launchWithContext instead of showApiError.
            viewModel.launchWithContext { viewModel.handleError(error) }
            true
        }

        ApiErrorType.SERVER_ERROR -> {
            viewModel.resetInbox()
            viewModel.showApiError(error)
            true
        }

        else -> false
    }
}
