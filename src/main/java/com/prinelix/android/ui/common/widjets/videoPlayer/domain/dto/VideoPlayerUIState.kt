/*
 * Player UI flags, sent to the view as a VideoPlayerEvent.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class VideoPlayerUIState(
    val isFullscreen: Boolean,
    val isOverlayVisible: Boolean,
    val controlsVisible: Boolean
): VideoPlayerEvent
