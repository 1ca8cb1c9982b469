/*
 * The playback speed picker was closed without a choice.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object VideoSpeedPopupDismissed : VideoPlayerUIEvent
