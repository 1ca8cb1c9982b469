/*
 * Handles errors from deleting a question: not-found is treated like a finished deletion, a hidden
 * resource resets the inbox, and other errors are ignored.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class QuestionDeleteErrorResponse(
    private val viewModel: DiscussionViewModel
) : ISimpleNetworkErrorResponse {

    override suspend fun onNetworkError(e: ApiError?): Boolean {
        // A null error falls through to the empty else branch.
        when (e?.type) {
            ApiErrorType.NOT_FOUND -> {
                viewModel.afterQuestionDeleted()
            }
            ApiErrorType.HIDDEN_RESOURCE -> {
                viewModel.resetInbox()
            }
            else -> {}
        }
        // False is returned whatever the error type.
        return false
    }
}
