/*
 * Wraps one speed-rate change as an action that, when invoked, hands the view model's flows and
 * the stored rate to VideoPlayerEntity.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity

class PlaybackSpeedAction(
    private val viewModel: VideoPlayerViewModel,
    private val speedRate: VideoSpeedRate
) {
    suspend operator fun invoke() = with(viewModel) {
        // The final argument is always false for this action.
        VideoPlayerEntity.setPlaybackSpeed(viewModelFlows, speedRate, false)
    }
}
