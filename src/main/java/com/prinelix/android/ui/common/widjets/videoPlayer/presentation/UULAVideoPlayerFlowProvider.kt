/*
 * Supplies the video player's command flow; every call returns an empty flow, so collectors finish
 * without receiving commands.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UULAVideoPlayerFlowProvider : () -> Flow<VideoPlayerCommand> {
    override fun invoke(): Flow<VideoPlayerCommand> = emptyFlow()
}
