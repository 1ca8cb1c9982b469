/*
 * Extends the shared dislike-reason view state for open-response AI feedback. It passes the reason
 * list, the selection state and the submit and dismiss event flows to the base class, and adds two
 * state flows of its own.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class OpenAiQuestionFeedbackViewState(
    reasons: ImmutableList<DislikeReason<OpenResponseAiFeedbackReason>>,
    selectedReasons: StateFlow<ImmutableList<OpenResponseAiFeedbackReason>>,
    onReasonsSubmitted: Flow<SubmitResult>,
    dismissDialog: Flow<Unit>,
    isMessageInputVisible: StateFlow<Boolean>,
    isEditable: StateFlow<Boolean>,
) : DislikeReasonViewState<OpenResponseAiFeedbackReason>(
    reasons = reasons,
    selectedReasons = selectedReasons,
    onReasonsSubmitted = onReasonsSubmitted,
    dismissDialog = dismissDialog
) {
    /**
     * Whether the message input is shown and whether it can be edited are exposed as the
     * constructor's state flows.
     */
    val messageInputVisible = isMessageInputVisible
    val editable = isEditable
}
