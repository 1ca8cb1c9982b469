/*
 * Recovers from network errors while a term loads. A hidden or missing term falls back to the
 * course's initial term, taken from freshly fetched lessons. A connection failure selects the
 * requested term again from the switcher's items.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs

internal class LoadSelectedTermResponse(
    private val viewModel: CourseViewModel,
    private val termId: String,
) : ISimpleNetworkErrorResponse {

    override suspend fun onNetworkError(e: ApiError?): Boolean {
        when (e?.type) {
            ApiErrorType.HIDDEN_RESOURCE,
            ApiErrorType.NOT_FOUND,
            -> viewModel.selectInitialTerm(
                viewModel.courseController
                    .fetchLessons((viewModel.viewModelFlows.getArgs() as CourseArgs?)?.courseId, false) ?: return false
            )

            ApiErrorType.NETWORK_ERROR -> viewModel.selectTerm(
                viewModel.viewModelFlows.selectedIdState.value?.allItems?.find { it.termId == termId } ?: return false
            )

            else -> {}
        }
        // False comes back on every path: after recovery, when lessons or the matching item are
        // absent, and for other error types.
        return false
    }
}
