/*
 * Forwards every fullscreen flag from the state flow to the global callback as a
 * FullscreenStateChanged action, then refreshes the progress bar state. StateFlow collection never
 * completes, so this suspends until cancelled.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoPlayerEntity
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun VideoPlayerViewModel.observeFullscreenState(
    stateFlow: MutableStateFlow<Boolean>,
    viewModel: VideoPlayerViewModel,
    playerFlows: VideoPlayerFlows,
) {
    stateFlow.collect { isFilled ->
        viewModel.globalCallback.get().onGlobalAction(GlobalAction.FullscreenStateChanged(isFilled))
        VideoPlayerEntity.updateProgressBarState(playerFlows)
    }
}
