/*
 * Handles network errors for one questions page load and remembers whether that load was a
 * refresh. Only an inactive-subscription error is absorbed here. Every other error, including a
 * null one, returns false and is left to the caller.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.LoadQuestionsEntity

internal class QuestionsPageErrorResponse(
    private val viewModel: QuestionsViewModel,
    private val refresh: Boolean,
) : ISimpleNetworkErrorResponse {
    // An inactive subscription leaves an empty question list and reports the error as handled.
    override suspend fun onNetworkError(error: ApiError?): Boolean {
        return if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            // The replace flag is the refresh value captured at construction, so a refresh and a
            // paging load update the list differently.
            LoadQuestionsEntity.updateQuestions(
                vmf = viewModel.viewModelFlows,
                addQuestionDto = emptyList(),
                replace = refresh
            )
            true
        } else {
            false
        }
    }
}
