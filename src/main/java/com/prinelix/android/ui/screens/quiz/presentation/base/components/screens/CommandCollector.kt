/*
 * Suspend collector that hands each VideoPlayerCommand straight to the view model's handleCommand,
 * making one call per command in the order they arrive.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel

internal class CommandCollector(
    private val viewModel: VideoPlayerViewModel,
) : suspend (VideoPlayerCommand) -> Unit {
    override suspend fun invoke(command: VideoPlayerCommand) {
        viewModel.handleCommand(command)
    }
}
