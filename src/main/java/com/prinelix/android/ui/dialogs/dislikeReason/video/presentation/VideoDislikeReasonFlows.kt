/*
 * Builds the view state for the video dislike-reason picker. Each instance computes its reason
 * list once from the enum. The view state pairs that list with the selection, submit-result and
 * dismiss streams inherited from DislikeReasonFlows.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.lesson.video.VideoFeedbackReason
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonFlows
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.video.domain.dto.VideoDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.video.domain.entity.VideoDislikeReasonEntity.getReasonTextRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class VideoDislikeReasonFlows(savedStateHandle: SavedStateHandle) : DislikeReasonFlows<
        VideoFeedbackReason,
        DislikeReasonViewState<VideoFeedbackReason>,
        VideoDislikeReasonArgs>(
    savedStateHandle,
) {
    /**
     * Key that names VideoDislikeReasonArgs for the base class, computed from the class with
     * simpleNameOf.
     */
    override val argsKey = simpleNameOf(VideoDislikeReasonArgs::class)

    private val reasons: ImmutableList<DislikeReason<VideoFeedbackReason>> =
        VideoFeedbackReason.entries
            .filter {
                // UNKNOWN is dropped so it is never offered as a choice. The other constants keep
                // the order in which entries returns them.
                it != VideoFeedbackReason.UNKNOWN
            }
            .map {
                DislikeReason(
                    reasonEnum = it,
                    reasonName = it.getReasonTextRes(),
                )
            }
            .toImmutableList()

    /**
     * This must stay below reasons, because property initialisers run top to bottom and an earlier
     * position would read reasons before it is set. The base-class streams are already built,
     * since the superclass constructor runs before this initialiser.
     */
    override val viewState: DislikeReasonViewState<VideoFeedbackReason> = DislikeReasonViewState(
        reasons = reasons,
        selectedReasons = selectedReasons,
        onReasonsSubmitted = submitResultEvents,
        dismissDialog = dismissEvents,
    )

}
