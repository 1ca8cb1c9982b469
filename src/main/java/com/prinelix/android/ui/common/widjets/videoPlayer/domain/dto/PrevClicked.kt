/*
 * Marks a previous tap, typed as both UI and player event.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object PrevClicked : VideoPlayerUIEvent, VideoPlayerEvent
