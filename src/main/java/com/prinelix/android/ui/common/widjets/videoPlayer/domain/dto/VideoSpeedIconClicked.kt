/*
 * Tap on the playback speed icon: opens the speed picker.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object VideoSpeedIconClicked : VideoPlayerUIEvent
