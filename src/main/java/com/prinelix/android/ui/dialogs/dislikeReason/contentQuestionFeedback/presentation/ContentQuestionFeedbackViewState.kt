/*
 * Holds the reasons dialog state for content-question feedback, using ContentQuestionFeedback as
 * the reason type.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards the fixed reason list, the reasons flow, the nullable selection flow and the
 * CTA-enabled flow unchanged to DislikeReasonViewState, and adds no state of its own.
 */
class ContentQuestionFeedbackViewState(
    reasons: ImmutableList<DislikeReason<ContentQuestionFeedback>>,
    selectedReasons: StateFlow<ImmutableList<ContentQuestionFeedback>>,
    onReasonsSubmitted: Flow<SubmitResult>,
    dismissDialog: Flow<Unit>
) : DislikeReasonViewState<ContentQuestionFeedback>(reasons, selectedReasons, onReasonsSubmitted, dismissDialog)
