/*
 * Marks a cancel-button tap, typed as both UI and player event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object CancelButtonClicked : VideoPlayerUIEvent, VideoPlayerEvent
