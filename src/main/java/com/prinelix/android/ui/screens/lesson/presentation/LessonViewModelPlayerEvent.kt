/*
 * Closes overlays, then opens the referred video relative to the one currently shown.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

internal suspend fun LessonViewModel.onPlayerEvent(event: VideoPlayerEvent) {
    lessonContentController.closeOverlays()
    // Only ReferVideoNotificationClicked events are accepted; any other type fails this cast with
    // ClassCastException.
    val event = event as ReferVideoNotificationClicked
    lessonController.openReferredVideo(event.videoId, viewModelFlows.currentVideo())
}
