/*
 * Playback position and total length, sent to the view as an event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class VideoProgressChanged(val progress: Long, val total: Long): VideoPlayerEvent
