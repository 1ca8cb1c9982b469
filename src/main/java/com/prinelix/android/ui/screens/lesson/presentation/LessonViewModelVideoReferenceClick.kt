/*
 * Plays a clicked video reference from position 0, then logs a feature-selected event that ties it
 * to the video currently shown.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.video.VideoReference

internal suspend fun LessonViewModel.onVideoReferenceClick(
    videoReference: VideoReference
) {
    this.lessonController.playVideo(videoReference, 0)
    val flows = this.viewModelFlows as LessonFlows
    // With no current video, playback has still started but no event is logged.
    val video = flows.currentVideo() ?: return

    val videoId = video.id
    this.amplitudeAnalyticsController.trackFeatureSelected(
        contentId = videoReference
            .video
            .lessonPreview
            ?.lessonId
            .orEmpty(),
        lessonId = video.lessonId.orEmpty(),
        videoId = videoId,
        featureId = videoReference.video.id,
    )
}
