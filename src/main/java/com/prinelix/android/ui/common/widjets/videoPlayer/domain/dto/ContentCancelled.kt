/*
 * Tap on the cancel button of the player content.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object ContentCancelled : VideoPlayerUIEvent
