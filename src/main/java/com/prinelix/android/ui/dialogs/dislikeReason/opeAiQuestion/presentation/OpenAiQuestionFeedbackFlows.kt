/*
 * Holds the state flows for the dislike-feedback dialog of an open-answer AI question. It extends
 * DislikeReasonFlows, which supplies selectedReasons, the submit and dismiss events and the args
 * read from SavedStateHandle. The list of choices is built once, and the extra flows track the
 * Other choice, the input lock and the free text. Most of these are bundled into viewState for the
 * UI, while the view model writes to the flows directly.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonFlows
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.dto.OpenAiQuestionFeedbackArgs
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.entity.OpenAiQuestionFeedbackEntity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class OpenAiQuestionFeedbackFlows(savedStateHandle: SavedStateHandle) :
    DislikeReasonFlows<OpenResponseAiFeedbackReason, OpenAiQuestionFeedbackViewState, OpenAiQuestionFeedbackArgs>(
        savedStateHandle
    ) {

    /**
     * The key is derived from the simple name of the args class rather than written out as a
     * literal.
     */
    override val argsKey: String = simpleNameOf(OpenAiQuestionFeedbackArgs::class)

    /**
     * Every enum entry except UNKNOWN becomes a choice, in declaration order, each paired with the
     * label resource from the entity.
     */
    val reasons: ImmutableList<DislikeReason<OpenResponseAiFeedbackReason>> =
        OpenResponseAiFeedbackReason.entries
            .filter { it != OpenResponseAiFeedbackReason.UNKNOWN }
            .map {
                DislikeReason(
                    reasonEnum = it,
                    reasonName = with(OpenAiQuestionFeedbackEntity) { it.reasonStringResId() }
                )
            }
            .toImmutableList()

    val isOtherSelected = MutableStateFlow(false)
    /**
     * Starts true and is set false when a submit begins; the view model sets it back to true only
     * on a network error.
     */
    val isInputEnabled = MutableStateFlow(true)
    /**
     * Stays out of viewState; it is null until text is set and is sent only when OTHER is among
     * the selected reasons.
     */
    val otherReasonText = MutableStateFlow<String?>(null)

    override val viewState = OpenAiQuestionFeedbackViewState(
        reasons = reasons,
        selectedReasons = selectedReasons,
        onReasonsSubmitted = submitResultEvents,
        dismissDialog = dismissEvents,
        isMessageInputVisible = isOtherSelected,
        isEditable = isInputEnabled,
    )
}
