/*
 * Tap on the background around the video.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object BackgroundClicked : VideoPlayerUIEvent
