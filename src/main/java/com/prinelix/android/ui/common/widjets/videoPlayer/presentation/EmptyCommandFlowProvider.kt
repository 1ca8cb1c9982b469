/*
 * Command-flow provider that always returns an empty flow, so collection ends at once.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class EmptyCommandFlowProvider : () -> Flow<VideoPlayerCommand> {
    override fun invoke(): Flow<VideoPlayerCommand> = emptyFlow()
}
