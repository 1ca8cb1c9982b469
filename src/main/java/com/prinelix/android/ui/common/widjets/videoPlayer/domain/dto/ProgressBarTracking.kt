/*
 * UI event carrying the current progress value while the bar is tracked.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class ProgressBarTracking(val progress: Int) : VideoPlayerUIEvent
