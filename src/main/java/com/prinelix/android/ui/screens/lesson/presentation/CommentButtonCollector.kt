/*
 * Receives each combined comment button state and writes it into the player arguments held in the
 * view model's flows.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.PresentationLambda
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs

import kotlinx.coroutines.flow.FlowCollector

internal class CommentButtonCollector(
    private val viewModel: LessonViewModel
) : FlowCollector<FullscreenCommentButtonState?> {

    override suspend fun emit(value: FullscreenCommentButtonState?) {
        // Every emission, null included, triggers an update; the value and the constant 13 go to
        // PresentationLambda, which is passed as the update applied to the arguments.
        updatePlayerArgs(
            flows = viewModel.flows,
            isChapterChange = true,
            update = PresentationLambda(value, 13),
        )
    }
}
