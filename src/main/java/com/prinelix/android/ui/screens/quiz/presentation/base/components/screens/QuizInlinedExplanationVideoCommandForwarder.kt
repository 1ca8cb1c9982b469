/*
 * Suspending handler that forwards every VideoPlayerCommand it receives, unchanged, to the held
 * VideoPlayerViewModel's handleCommand; it keeps no state beyond that one reference.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel

public class QuizInlinedExplanationVideoCommandForwarder(
    private val viewModel: VideoPlayerViewModel
) : suspend (VideoPlayerCommand) -> Unit {
    public override suspend fun invoke(command: VideoPlayerCommand) {
        viewModel.handleCommand(command = command)
    }
}
