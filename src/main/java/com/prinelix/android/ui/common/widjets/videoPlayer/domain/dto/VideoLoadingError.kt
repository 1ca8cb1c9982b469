/*
 * Player event wrapping the Exception raised while loading a video.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class VideoLoadingError(val error: Exception) : VideoPlayerEvent
