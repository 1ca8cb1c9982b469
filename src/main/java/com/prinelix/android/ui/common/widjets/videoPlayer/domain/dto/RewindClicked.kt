/*
 * Tap on the rewind hint of the player.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object RewindClicked : VideoPlayerUIEvent
