/*
 * Merges the fullscreen, controls and subtitle flows into one UI state, where subtitles count as
 * shown whenever their state is non-null.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.lifecycle.viewModelScope
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerUIState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal suspend fun VideoPlayerViewModel.observeUiState(flows: VideoPlayerFlows, model: VideoPlayerViewModel) {
    combine(
        flows.isFullscreen,
        flows.isOverlayShown,
        flows.overlayWithControlsState,
        { a, b, c -> VideoPlayerUIState(a, b, c != null) }
    ).stateIn(viewModelScope).collect { ss ->
        model.lessonContentController.onVideoPlayerStateChanged(ss)
        flows.events.tryEmit(ss)
    }
}
