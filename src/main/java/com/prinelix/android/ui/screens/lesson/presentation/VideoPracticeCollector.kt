/*
 * Keeps the video player overlay in step with the after-video practice state by updating the
 * LessonFlows player args on each emitted state.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.flow.FlowCollector

class VideoPracticeCollector(
    private val model: LessonViewModel,
) : FlowCollector<VideoPracticeState?> {
    override suspend fun emit(value: VideoPracticeState?) {
        // Only a fullscreen practice forces OVERLAY; a null state or a practice that is not
        // fullscreen gives a null override.
        val overlayState = value?.let { practice ->
            if (!practice.isFullscreen) null
            else VideoPlayerArgs.OverlayState.OVERLAY
        }
        updatePlayerArgs(model.viewModelFlows) { it.copy(overlayState = overlayState) }
    }
}
