/*
 * Hands network errors from the incoming-requests call to the view model's onError and returns
 * exactly what onError returns.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class GetIncomingRequestsErrorResponse(private val viewModel: CommunityViewModel) : ISimpleNetworkErrorResponse {
    override suspend fun onNetworkError(apiError: ApiError?): Boolean {
        return viewModel.handleSubscriptionError(apiError)
    }
}
