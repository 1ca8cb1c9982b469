/*
 * Command-flow provider whose result is always an empty flow, so nothing is ever emitted to
 * collectors.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class VideoPlayerCommandFlowProvider : () -> Flow<VideoPlayerCommand> {
    override fun invoke(): Flow<VideoPlayerCommand> = emptyFlow()
}
