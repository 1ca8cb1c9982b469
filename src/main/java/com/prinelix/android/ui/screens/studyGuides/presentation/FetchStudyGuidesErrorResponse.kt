/*
 * Handles a failed study guide fetch by showing a generic error snackbar through the view model's
 * controller.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse

internal class FetchStudyGuidesErrorResponse(
    private val viewModel: StudyGuidesViewModel,
) : ISimpleNetworkErrorResponse {

    /**
     * Every error gets the same message, whatever its content.
     */
    override suspend fun onNetworkError(error: ApiError?): Boolean {
        viewModel.notificationControllerLazy.value.showNegativeSnackbarRes(
            R.string.process_message_error
        )
        return true
    }
}
