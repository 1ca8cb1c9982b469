/*
 * Collects the video reference StateFlow through a VideoReferenceCollector. A StateFlow collection
 * never completes, so this suspends until its coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.StateFlow
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem

internal suspend fun StateFlow<VideoReferenceItem>.observeVideoReference(viewModel: LessonViewModel) {
    collect(collector = VideoReferenceCollector(viewModel))
}
