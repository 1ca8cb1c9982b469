/*
 * Progress bar state: duration, position and buffered amount, plus indicator, colour and segments.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoProgressBar.Segment

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The default single segment runs from 0 to the duration in whole seconds, e.g. 90_500 ms gives an
 * end of 90; copy() with a new duration keeps the old segments.
 */
data class VideoProgressBarState(
    val videoDurationMillis: Long,
    val videoProgressMillis: Long,
    val videoBufferProgress: Long,
    val isIndicatorVisible: Boolean = true,
    val progressColor: Colors = Colors.VectorBrandPrimary,
    val segments: ImmutableList<Segment> = persistentListOf(Segment(start = 0, end = videoDurationMillis.toInt() / 1000))
)
