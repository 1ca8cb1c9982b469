/*
 * Tap on the rewind-forward control: steps the video forward.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object RewindForwardClicked : VideoPlayerUIEvent
