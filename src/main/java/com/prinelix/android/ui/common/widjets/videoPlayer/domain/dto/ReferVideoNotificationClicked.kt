/*
 * Carries the id of a referred video, typed as both UI and player event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class ReferVideoNotificationClicked(
    val videoId: String
) : VideoPlayerUIEvent, VideoPlayerEvent
