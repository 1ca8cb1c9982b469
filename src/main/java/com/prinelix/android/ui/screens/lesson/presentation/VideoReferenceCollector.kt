/*
 * Forwards every emitted video reference into the lesson's player args, wrapped in
 * VideoReferenceUpdate.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.flow.FlowCollector

internal class VideoReferenceCollector(private val viewModel: LessonViewModel) : FlowCollector<VideoReferenceItem> {
    /**
     * Each item triggers its own update of the player args.
     */
    override suspend fun emit(value: VideoReferenceItem) {
        updatePlayerArgs(viewModel.viewModelFlows) { it.copy(videoReferenceItem = value) }
    }
}
