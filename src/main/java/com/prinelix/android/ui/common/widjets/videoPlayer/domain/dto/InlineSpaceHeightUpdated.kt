/*
 * UI event carrying a new inline space height as an Int.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data class InlineSpaceHeightUpdated(val height: Int) : VideoPlayerUIEvent
