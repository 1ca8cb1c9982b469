/*
 * Tap on the fullscreen button.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object FullScreenClicked : VideoPlayerUIEvent
