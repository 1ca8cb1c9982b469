/*
 * Suspend body that passes each VideoPlayerCommand to the view model's handleCommand.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand

class CommandCoroutine(private val model: VideoPlayerViewModel) {
    suspend operator fun invoke(command: VideoPlayerCommand) {
        model.handleCommand(command)
    }
}
