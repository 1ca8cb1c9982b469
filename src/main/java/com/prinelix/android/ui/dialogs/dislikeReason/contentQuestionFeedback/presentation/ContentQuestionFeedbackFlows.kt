/*
 * Builds the view state for the content-question feedback sheet on top of the shared
 * dislike-reason flows, which are backed by a SavedStateHandle. The reason options come from the
 * entity's fixed list. The selection, submit-result and dismiss streams come from the base class
 * and are passed through unchanged.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonFlows
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.dto.ContentQuestionFeedbackArgs
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.entity.ContentQuestionFeedbackEntity
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ContentQuestionFeedbackFlows(
    savedStateHandle: SavedStateHandle,
) : DislikeReasonFlows<ContentQuestionFeedback, ContentQuestionFeedbackViewState, ContentQuestionFeedbackArgs>(
    savedStateHandle = savedStateHandle,
) {

    /**
     * This is derived from the args class itself, so it follows that class if it is renamed.
     */
    override val argsKey: String = simpleNameOf(ContentQuestionFeedbackArgs::class)

    /**
     * This is built once per flows instance and frozen into an immutable list, so the options stay
     * the same for the sheet's lifetime.
     */
    private val defaultReasons: ImmutableList<DislikeReason<ContentQuestionFeedback>> = ContentQuestionFeedbackEntity.buildDislikeReasons().toImmutableList()

    /**
     * Kotlin runs property initializers in declaration order. defaultReasons must therefore stay
     * above this line, or it would still be null when the view state is built.
     */
    override val viewState: ContentQuestionFeedbackViewState = ContentQuestionFeedbackViewState(
        reasons = defaultReasons,
        selectedReasons = selectedReasons,
        onReasonsSubmitted = submitResultEvents,
        dismissDialog = dismissEvents,
    )
}
