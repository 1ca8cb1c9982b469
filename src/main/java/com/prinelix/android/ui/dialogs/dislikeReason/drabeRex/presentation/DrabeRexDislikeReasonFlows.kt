/*
 * Builds the view state for the offline material dislike dialog. It joins a fixed list of
 * selectable reasons with the selection, submit result and dismiss flows inherited from
 * DislikeReasonFlows. The SavedStateHandle is passed straight to the base class.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonFlows
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.dto.DrabeRexDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.entity.DrabeRexDislikeReasonEntity

import kotlinx.collections.immutable.toImmutableList

class DrabeRexDislikeReasonFlows(savedStateHandle: SavedStateHandle) :
    DislikeReasonFlows<
            DrabeRexFeedbackReason,
            DislikeReasonViewState<DrabeRexFeedbackReason>,
            DrabeRexDislikeReasonArgs,
            >(savedStateHandle) {

    /**
     * The key is the simple class name of the args type, so the args must be stored under that
     * same name.
     */
    override val argsKey = simpleNameOf(DrabeRexDislikeReasonArgs::class)

    /**
     * Every enum entry except UNKNOWN becomes an option, in declaration order; with the six mapped
     * entries the user sees five reasons.
     */
    val reasons = DrabeRexFeedbackReason.entries
        .filter { it != DrabeRexFeedbackReason.UNKNOWN }
        .map { DislikeReason(reasonEnum = it, reasonName = with(DrabeRexDislikeReasonEntity) { it.getTitleResId() }) }
        .toImmutableList()

    /**
     * Built once at construction and shared by every collector, so reasons cannot change while the
     * dialog lives.
     */
    override val viewState: DislikeReasonViewState<DrabeRexFeedbackReason> = DislikeReasonViewState(
        reasons = reasons,
        selectedReasons = selectedReasons,
        onReasonsSubmitted = submitResultEvents,
        dismissDialog = dismissEvents
    )
}
