/*
 * Event that tells the view about a new playback speed rate.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

import com.prinelix.android.models.lesson.video.VideoSpeedRate

data class VideoSpeedChanged(
    val speed: VideoSpeedRate
): VideoPlayerEvent
