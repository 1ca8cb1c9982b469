/*
 * Tap on the rewind-back control: steps the video back.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object RewindBackClicked : VideoPlayerUIEvent
