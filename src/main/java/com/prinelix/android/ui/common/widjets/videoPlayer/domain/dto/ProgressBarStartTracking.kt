/*
 * The user started dragging the progress bar.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object ProgressBarStartTracking : VideoPlayerUIEvent
