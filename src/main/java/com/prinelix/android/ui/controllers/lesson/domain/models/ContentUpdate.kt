/*
 * Closed set of content changes: only the video case carries data, both fields nullable, while
 * offline material and quiz are bare markers.
 */
package com.prinelix.android.ui.controllers.lesson.domain.models

import com.prinelix.android.models.lesson.video.PracticeProgressStatus
import com.prinelix.android.models.lesson.video.VideoProgress

sealed interface ContentUpdate {
    data class Video(
        val practiceProgressStatus: PracticeProgressStatus?,
        val progress: VideoProgress?,
    ) : ContentUpdate

    data object DrabeRex : ContentUpdate

    data object Quiz : ContentUpdate
}
