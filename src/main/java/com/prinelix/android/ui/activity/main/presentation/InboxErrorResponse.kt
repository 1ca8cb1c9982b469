/*
 * Handles inbox network errors by resetting the inbox controller with empty args.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

class InboxErrorResponse(private val viewModel: MainActivityViewModel) : ISimpleNetworkErrorResponse {

    override suspend fun onNetworkError(e: ApiError?): Boolean {
        with(viewModel) {
            inboxController.init(InboxArgs(null))
            e?.markHiddenIfNotFound()
        }
        // Always reports false. A null error skips only the markHiddenIfNotFound step, not the
        // inbox reset.
        return false
    }
}
