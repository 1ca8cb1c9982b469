/*
 * Receives each combined comment button state and writes it into the player arguments held in the
 * view model's flows.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs

import kotlinx.coroutines.flow.FlowCollector

internal class CommentButtonCollector(
    private val viewModel: LessonViewModel
) : FlowCollector<FullscreenCommentButtonState?> {

    override suspend fun emit(value: FullscreenCommentButtonState?) {
        // Every emission, null included, updates the comment button state in the player args.
        updatePlayerArgs(viewModel.viewModelFlows) { it.copy(fullscreenCommentButtonState = value) }
    }
}
