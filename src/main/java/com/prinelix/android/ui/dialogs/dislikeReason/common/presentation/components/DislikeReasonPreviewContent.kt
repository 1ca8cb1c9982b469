/*
 * Shows DislikeReasonContent filled with the reasons built by ContentQuestionFeedbackEntity, one
 * preselected value and callbacks that do nothing, so the layout can be rendered with no dialog
 * state behind it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.entity.ContentQuestionFeedbackEntity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
private fun DislikeReasonPreviewContent() {
    val availableReasons = ContentQuestionFeedbackEntity.buildDislikeReasons().toImmutableList()
    // LATE is already in the list, so the submit button starts enabled, and a chip shows as
    // selected if a built reason carries LATE as its reasonEnum.
    val selectedReasons = persistentListOf(ContentQuestionFeedback.LATE)
    val onReasonClicked: (DislikeReason<ContentQuestionFeedback>) -> Unit = {}
    val onCloseClicked = {}
    val onSubmitClicked = {}
    DislikeReasonContent(
        availableReasons,
        selectedReasons,
        onReasonClicked,
        onCloseClicked,
        onSubmitClicked
    )
}
