/*
 * Shows the content-question feedback bottom sheet by hooking a Hilt-provided view model into the
 * shared dislike-reason sheet and drawing the shared reason list from that model's view state. The
 * user's selection is observed as Compose state, and toggle, submit and dismiss actions go
 * straight to the view model.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog

@AndroidEntryPoint(DislikeReasonDialog::class)
class ContentQuestionFeedbackDialog :
    Hilt_ContentQuestionFeedbackDialog() {

    internal val viewModel: ContentQuestionFeedbackViewModel by viewModels()

    /**
     * The view model is handed to the base class here. ReasonsContent reads state back through
     * requireViewModel, while its callbacks use the local viewModel field directly.
     */
    override fun setup() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun ReasonsContent() {
        val viewState = viewModel.viewState
        // Only the selection is collected as state, so toggling a reason recomposes this content.
        // The reason list is read once as a plain value.
        val selectedReasons by viewState.selectedReasons.collectAsState()
        DislikeReasonContent(
            reasons = viewState.reasons,
            selectedReasons = selectedReasons,
            onReasonClicked = { reason -> viewModel.toggleReason(reason.reasonEnum) },
            onSubmitClicked = { viewModel.submitReasons() },
            onCloseClicked = { dismissAllowingStateLoss() },
        )
    }
}
