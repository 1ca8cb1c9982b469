/*
 * Pauses the current lesson content, then opens the video named in the event, passing along the
 * video currently being shown.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

internal suspend fun SeparateVideoViewModel.handlePlayerEvent(event: VideoPlayerEvent) {
    lessonContentController.pauseVideo()
    // Only ReferVideoNotificationClicked events are expected here; any other event type makes this
    // cast throw.
    lessonController.openVideo((event as ReferVideoNotificationClicked).videoId, viewModelFlows.lessonContent?.asVideoContent?.video)
}
