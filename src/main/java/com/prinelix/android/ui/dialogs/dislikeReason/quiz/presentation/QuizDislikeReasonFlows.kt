/*
 * Builds the quiz dislike-reason state on top of the shared DislikeReasonFlows, which receives the
 * SavedStateHandle and an argsKey naming the QuizDislikeReasonArgs class. This class supplies the
 * fixed list of selectable reasons. It wraps that list, together with the base class's selection,
 * submit and dismiss flows, in a plain DislikeReasonViewState.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonFlows
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.dto.QuizDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.entity.QuizDislikeReasonEntity
import kotlinx.collections.immutable.toImmutableList

class QuizDislikeReasonFlows(
    savedStateHandle: SavedStateHandle
) : DislikeReasonFlows<QuizFeedbackReason, DislikeReasonViewState<QuizFeedbackReason>, QuizDislikeReasonArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(QuizDislikeReasonArgs::class)

    /**
     * Every enum entry except UNKNOWN, in declaration order, is paired with its title resource.
     * The exhaustive when covers six entries, so five reasons remain.
     */
    private val reasons = QuizFeedbackReason.entries
        .filter { it != QuizFeedbackReason.UNKNOWN }
        .map { reason ->
            DislikeReason(
                reasonEnum = reason,
                reasonName = QuizDislikeReasonEntity.getTitleResId(reason)
            )
        }
        .toImmutableList()

    /**
     * This stays below reasons because property initializers run top to bottom, and declaring it
     * earlier would pass a null list.
     */
    override val viewState = DislikeReasonViewState(
        reasons = reasons,
        selectedReasons = selectedReasons,
        onReasonsSubmitted = submitResultEvents,
        dismissDialog = dismissEvents
    )
}
