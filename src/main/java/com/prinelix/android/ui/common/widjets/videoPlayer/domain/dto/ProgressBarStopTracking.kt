/*
 * UI event carrying the final progress value when bar tracking stops.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class ProgressBarStopTracking(val newProgress: Int) : VideoPlayerUIEvent
