package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Content for DislikeReasonContent with both flags enabled and no-op callbacks.
internal val composableSingletonsOpenAiQuestionFeedbackBottomDialogLambda: @Composable ColumnScope.() -> Unit = {
    OpenAiQuestionFeedbackContent(true, true, {}, {})
}
