/*
 * Renders a bottom sheet where the user picks dislike reasons and can type a message, with state
 * held in a Hilt-injected view model. Composed state is read from the view model's flows; clicks
 * and text changes go back to view-model methods.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenAiQuestionFeedbackBottomDialog :
    FeedbackBottomSheetDialog<OpenResponseAiFeedbackReason, OpenAiQuestionFeedbackViewState, OpenAiQuestionFeedbackViewModel>() {

    /**
     * Scoped to this dialog fragment, so it survives configuration changes but not dismissal.
     */
    private val feedbackViewModel: OpenAiQuestionFeedbackViewModel by viewModels()

    override fun onViewReady() {
        bindViewModel(feedbackViewModel, true)
    }

    @Composable
    override fun ContentBody() {
        // The cast throws ClassCastException if the bound view model exposes any other state type.
        val viewState = viewModel.viewState as OpenAiQuestionFeedbackViewState
        // Each collected flow triggers recomposition when it emits.
        val selectedReasons by viewState.selectedReasons.collectAsState()
        val messageInputVisible by viewState.messageInputVisible.collectAsState()
        val editable by viewState.editable.collectAsState()

        // Submit is always enabled and loading is always off here, whatever the selection; the
        // reasons list is read once, not observed.
        DislikeReasonContent(
            reasons = viewState.reasons,
            selectedReasons = selectedReasons,
            onSelectReason = viewModel::feedbackReasonClicked,
            onCloseDialog = ::close,
            onSubmitFeedback = { submitFeedbackAndClose() },
            commentSection = {
                MessageTextField(
                    messageInputVisible = messageInputVisible,
                    editable = editable,
                    onValueChanged = viewModel::messageUpdated,
                    onSubmitClicked = viewModel::onSubmitClicked
                )
            },
            spacing = defaultSpacing,
            isSubmitEnabled = true,
            isLoading = false
        )
    }
}
