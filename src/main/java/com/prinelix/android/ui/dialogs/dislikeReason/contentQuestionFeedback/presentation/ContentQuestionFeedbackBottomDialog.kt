/*
 * Bottom sheet dialog where the student ticks reasons for disliking a content question answer. It
 * binds its fragment-scoped view model once the view is ready and renders the shared dislike
 * reason content from that model's state. Every check, send and dismiss is routed back to the view
 * model.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog

@AndroidEntryPoint(DislikeReasonBottomSheetDialog::class)
class ContentQuestionFeedbackBottomDialog : Hilt_ContentQuestionFeedbackBottomDialog<ContentQuestionFeedback, ContentQuestionFeedbackViewState, ContentQuestionFeedbackViewModel>() {

    private val viewModelDelegate by viewModels<ContentQuestionFeedbackViewModel>()

    override fun onViewReady() {
        bindViewModel(viewModelDelegate, true)
    }

    @Composable
    override fun ModalContent() {
        val viewModel = boundViewModel
        val viewState = viewModel.viewState

        // Only the selection is collected as state, so ticking a reason recomposes the body; the
        // reason list is read as is.
        val selectedReasons by viewState.selectedReasons.collectAsState()

        DislikeReasonContent(
                reasons = viewState.reasons,
                selectedReasons = selectedReasons,
                onReasonClicked = { viewModel.toggleReason(it.reasonEnum) },
                onSubmitClicked = viewModel::submitReasons,
                onCloseClicked = ::dismissAllowingStateLoss
        )
    }
}
